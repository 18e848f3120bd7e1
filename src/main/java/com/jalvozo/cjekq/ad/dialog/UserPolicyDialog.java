/*
 * Builder for the consent dialog: its list opens the agreement or the privacy page, and its
 * buttons agree or refuse.
 */
package com.jalvozo.cjekq.ad.dialog;

import android.content.*;
import android.support.v7.app.AlertDialog;

import com.jalvozo.cjekq.ad.activity.WebActivity;
import com.jalvozo.cjekq.ad.util.*;

/** Agreeing stores IS_FIRST_START; the callback runs whenever it closes. */
public class UserPolicyDialog extends AlertDialog.Builder {

    public interface Callback {
        void onDismiss();
    }

    public UserPolicyDialog(Context context, Callback callback) {
        super(context);
        String[] titles = {"用户协议", "隐私声明"};
        setTitle("请阅读并同意用户协议和隐私声明");
        // which is 0 for the agreement, so flg is 2 and agreement.html loads; which is 1 for the
        // privacy statement, so flg is 1 and privacy.html loads.
        setItems(titles, (dialog, which) -> context.startActivity(new Intent(context, WebActivity.class)
                .putExtra("title", titles[which]).putExtra("flg", 2 - which)));
        setPositiveButton("同意", (dialog, which) ->
                SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true));
        // Refusing stores nothing, so the flag stays unset and only the dismiss callback runs.
        setNegativeButton("不同意", null);
        setOnDismissListener(dialog -> callback.onDismiss());
    }
}
