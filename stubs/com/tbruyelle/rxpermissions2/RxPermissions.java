package com.tbruyelle.rxpermissions2;

import android.support.v4.app.*;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

/** Stand-in for RxPermissions: true only when all are granted; asks through a headless fragment. */
public class RxPermissions {

    private final FragmentActivity mActivity;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    /**
     * Unlike the real RxPermissions, which asks only once the returned Observable is subscribed,
     * this stub asks during the call itself.
     */
    public Observable<Boolean> request(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PERMISSION_GRANTED) {
                Asker asker = new Asker();
                mActivity.getSupportFragmentManager().beginTransaction().add(asker, null).commitNow();
                asker.requestPermissions(permissions, 1);
                return asker.mAnswer;
            }
        }
        return Observable.just(true);
    }

    public static class Asker extends Fragment {

        final PublishSubject<Boolean> mAnswer = PublishSubject.create();

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PERMISSION_GRANTED;
            }
            mAnswer.onNext(granted);
            mAnswer.onComplete();
        }
    }
}
