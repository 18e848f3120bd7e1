/*
 * Home screen that sends the user to the photo, big-head, sticker, settings and ad-package
 * screens, opening the camera and storage features only after a runtime permission grant. initView
 * wires the click targets, fills a two-column grid of six filter images and runs the agreement
 * dialog check. After each dialog callback, mHandler re-runs that check two seconds later until
 * the IS_FIRST_START preference reads true. Back presses pass a two-second double-press check
 * before an exit dialog, and onDestroy clears pending handler messages and the ad helpers.
 */
package com.jalvozo.cjekq.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.analog.lib.baseui.activity.BaseActivity;
import com.martin.ads.omoshiroilib.ui.CameraPreviewActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jalvozo.cjekq.R;
import com.jalvozo.cjekq.ad.activity.RewardVideoActivity;
import com.jalvozo.cjekq.ad.activity.TuiaActivity;
import com.jalvozo.cjekq.ad.dialog.ExitDialog;
import com.jalvozo.cjekq.ad.dialog.UserPolicyDialog;
import com.jalvozo.cjekq.ad.helper.BannerHelper;
import com.jalvozo.cjekq.ad.helper.ScreenHelper;
import com.jalvozo.cjekq.ad.util.Constants;
import com.jalvozo.cjekq.ad.util.SharedPreUtils;
import com.jalvozo.cjekq.ad.util.Tool;
import com.jalvozo.cjekq.bighead.activity.BigHeaderActivity;
import com.jalvozo.cjekq.ui.adapter.BianmeiAdapter;
import com.jalvozo.cjekq.ui.sticker.camera.ui.AlbumActivity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import pl.droidsonroids.gif.GifImageView;

public class Main2Activity extends BaseActivity {

    private static final String TAG = "MainActivity";

    private List<Integer> mIvList = new ArrayList<>();

    private RecyclerView mRecyclerView;

    private BianmeiAdapter mBianmeiAdapter;

    private static int REQUEST_CAMERA = 1;
    private static int REQUEST_GALLERY = 2;

    GifImageView ivXuanfu;
    private ImageView mBanner;
    private Timer mBannerTimer;
    /**
     * Built at field initialisation on the main thread, so its messages run on the main looper;
     * only what == 1 does anything, re-running the agreement check, and other codes are ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                showUserAndPolicyDialog();
            }
        }
    };

    public static void startActivity(BaseActivity activity) {
        activity.startActivity(new Intent(activity, Main2Activity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main2;
    }

    @Override
    protected void initView(View view) {
        setSwipeBackEnable(false);
        ivXuanfu = findView(R.id.iv_xuanfu);
        mBanner = findView(R.id.banner);
        showUserAndPolicyDialog();

        findView(R.id.iv_setting).setOnClickListener(v -> startActivity(new Intent(mActivity, SettingActivity.class)));
        findView(R.id.ll_take_photo).setOnClickListener(v -> requestPermissions());
        findView(R.id.ll_add_v).setOnClickListener(v -> requestPermissionsBigHeader());
        findView(R.id.ll_paster).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestREADPermission();
            }
        });
        findView(R.id.iv_xuanfu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, TuiaActivity.class));
            }
        });
        // The activity itself is the banner's listener, so banner taps land in onClick below,
        // while the other targets use their own lambdas or anonymous listeners.
        mBanner.setOnClickListener(this);
        // mRecyclerView and ivXuanfu must both be assigned before initAdapter, which uses them.
        mRecyclerView = findView(R.id.recycler);
        initAdapter();
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first for every view; only the banner id also opens the
        // rewarded-video screen.
        super.onClick(v);
        if (v.getId() == R.id.banner){
            startActivity(new Intent(Main2Activity.this, RewardVideoActivity.class));
        }
    }

    private void initAdapter() {
        mIvList.add(R.drawable.filter_1);
        mIvList.add(R.drawable.filter_2);
        mIvList.add(R.drawable.filter_3);
        mIvList.add(R.drawable.filter_4);
        mIvList.add(R.drawable.filter_5);
        mIvList.add(R.drawable.filter_6);
        // Six ids in a two-column grid give three rows; the cache size equals the list size, so
        // all six item views stay cached instead of being rebound while scrolling.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mBianmeiAdapter = new BianmeiAdapter(this, mIvList, this);
        mRecyclerView.setItemViewCacheSize(mIvList.size());
        mRecyclerView.setAdapter(mBianmeiAdapter);
        // The floating GIF button shows only when Tool.isDatePass() is true; GONE also removes its
        // space from the layout.
        if (Tool.isDatePass()) {
            ivXuanfu.setVisibility(View.VISIBLE);
        } else {
            ivXuanfu.setVisibility(View.GONE);
        }
    }

    /**
     * 拍照
     */
    private void requestPermissions() {
        // Camera and microphone are requested together, and RxPermissions emits a single true only
        // when both are granted.
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        new RxPermissions(Main2Activity.this)
                .request(permissions)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted) {
                            Main2Activity.this.startActivity(new Intent(Main2Activity.this, CameraPreviewActivity.class));
                        } else {
                            showToast("权限获取失败，可能会导致程序运行异常！");
                            // On denial a toast is shown and the request starts again while the user
                            // can still be asked, so a permanent denial ends it.
                            if (canAskAgain(permissions)) {
                                requestPermissions();
                            }
                        }
                    }
                });
    }

    /**
     * 大头贴
     */
    private void requestPermissionsBigHeader() {
        // Same permissions and denial loop as the photo request, but a grant opens
        // BigHeaderActivity.
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        new RxPermissions(Main2Activity.this)
                .request(permissions)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted) {
                            Main2Activity.this.startActivity(new Intent(Main2Activity.this, BigHeaderActivity.class));
                        } else {
                            showToast("权限获取失败，可能会导致程序运行异常！");
                            if (canAskAgain(permissions)) {
                                requestPermissionsBigHeader();
                            }
                        }
                    }
                });
    }

    /**
     * 贴纸
     */
    private void requestREADPermission() {
        // Only READ_EXTERNAL_STORAGE is requested, so a camera or microphone denial elsewhere does
        // not affect this path.
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
        new RxPermissions(Main2Activity.this)
                .request(permissions)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted) {
                            Main2Activity.this.startActivity(new Intent(Main2Activity.this, AlbumActivity.class));
                        } else {
                            showToast("权限获取失败，可能会导致程序运行异常！");
                            if (canAskAgain(permissions)) {
                                requestREADPermission();
                            }
                        }
                    }
                });
    }

    /**
     * True while one of these may still be asked for: not granted and not denied for good.
     */
    private boolean canAskAgain(String[] permissions) {
        // shouldShowRequestPermissionRationale is true after an ordinary denial and false after
        // never-ask-again or for a permission never requested, and an empty array returns false.
        // The first match ends the loop, so with CAMERA denied for good and RECORD_AUDIO denied
        // normally, the result is still true.
        for (String permission : permissions) {
            if (shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }


    /**
     * 显示用户协议和隐私政策对话框
     */
    private void showUserAndPolicyDialog() {
        // A missing key reads as false, so on a fresh install the dialog shows; once true is
        // stored under IS_FIRST_START this does nothing.
        if (!SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START, false)) {
            // The callback schedules message 1 two seconds later, which mHandler turns back into
            // this method, so the dialog returns after each callback while the flag stays false.
            new UserPolicyDialog(Main2Activity.this, () -> mHandler.sendEmptyMessageDelayed(1, 2000))
                    .show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ScreenHelper.create(this).destroyAd();
        BannerHelper.create(this).destroyAd();
        if (mHandler != null) {
            // A null token removes every pending message, so a queued message 1 cannot show the
            // dialog on a destroyed activity.
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mBannerTimer != null) {
            mBannerTimer.cancel();
            mBannerTimer = null;
        }
    }

    /**
     * Time of the last back press that showed the toast; starting at 0 makes the first press
     * always take the toast branch.
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getAction() == KeyEvent.ACTION_UP)) {
            long secondTime = System.currentTimeMillis();
            // Example: with firstTime 0, a press at 10,000 ms gives 10,000 > 2000, so the toast
            // shows and 10,000 is stored; a press at 11,500 gives 1,500 and opens ExitDialog. The
            // else branch leaves firstTime unchanged, so further presses inside the same window
            // also open the dialog.
            if (secondTime - firstTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                return true;
            } else {
                new ExitDialog(this, new ExitDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        finish();
                    }
                }).show();
                // Both branches return true, so back never reaches the base class; only the
                // dialog's callback calls finish().
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
