/*
 * Alert asking whether to quit: the positive button runs the caller's listener, which decides what
 * quitting does, and the negative button only dismisses.
 */
package com.jalvozo.cjekq.ad.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;

public class ExitDialog extends AlertDialog {

    public interface OnClickListener {
        void onClick();
    }

    public ExitDialog(Context context, OnClickListener listener) {
        super(context);
        setMessage("确定要退出程序吗？");
        setButton(BUTTON_POSITIVE, "退出", (dialog, which) -> listener.onClick());
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> dismiss());
    }
}
