/*
 * Settings screen that shows the value from Tool.getVersionCode prefixed with V and an info-flow
 * ad, and routes taps to back, two WebActivity pages and the help screen. The ad is created in
 * onCreate and torn down in onDestroy.
 */
package com.jalvozo.cjekq.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvozo.cjekq.R;
import com.jalvozo.cjekq.ad.activity.IssueHelpActivity;
import com.jalvozo.cjekq.ad.activity.WebActivity;
import com.jalvozo.cjekq.ad.helper.InformationFlowHelper;
import com.jalvozo.cjekq.ad.util.Tool;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener {

    private FrameLayout mInfoFlowLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        mInfoFlowLayout = findViewById(R.id.fl_infoFlow_layout);
        findViewById(R.id.rl_yinsi).setOnClickListener(this);
        findViewById(R.id.rl_user).setOnClickListener(this);
        findViewById(R.id.iv_onBack).setOnClickListener(this);
        findViewById(R.id.ll_issue).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_version_code))
                .setText("V" + Tool.getVersionCode(this));
        // The ad width is the screen width passed through Tool.px2dip, minus 20, with 0 as the
        // height argument.
        InformationFlowHelper.create(this).showInfoAd(mInfoFlowLayout, Tool.px2dip(this, Tool.getScreenWidth(this)) - 20, 0, this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_onBack:
                finish();
                break;
            case R.id.rl_yinsi:
                // The two web entries differ only in their title and the flg extra, 1 for 隐私声明 and
                // 2 for 用户协议, which WebActivity receives.
                Intent intent2 = new Intent(this, WebActivity.class);
                intent2.putExtra("title", "隐私声明");
                intent2.putExtra("flg", 1);
                startActivity(intent2);
                break;
            case R.id.rl_user:
                Intent intent3 = new Intent(this, WebActivity.class);
                intent3.putExtra("title", "用户协议");
                intent3.putExtra("flg", 2);
                startActivity(intent3);
                break;
            case R.id.ll_issue:
                startActivity(new Intent(this, IssueHelpActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the showInfoAd call in onCreate so the ad is released along with the screen.
        InformationFlowHelper.create(this).destroy();
    }
}
