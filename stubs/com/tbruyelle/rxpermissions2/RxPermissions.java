package com.tbruyelle.rxpermissions2;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

/**
 * Stand-in for the outside RxPermissions library: emits true only when every permission is
 * granted, asking the system through a headless fragment while one is not.
 */
public class RxPermissions {

    private final FragmentActivity mActivity;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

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
