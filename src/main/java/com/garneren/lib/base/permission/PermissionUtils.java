/*
 * Turns runtime permission requests into an Observable. request answers at once when every
 * permission is already granted. Otherwise it attaches a headless RequestFragment to the activity,
 * or reuses the one already there, gives it a fresh PublishSubject and asks the system. The
 * fragment's result callback then emits one value and completes.
 */
package com.garneren.lib.base.permission;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Runtime permissions as an Observable: emits true when every permission is granted (at once when
 * they already are), false when one is refused.
 */
public class PermissionUtils {
    private static final String TAG = "PermissionUtils";
    /**
     * Lets the fragment ignore results that belong to other requests.
     */
    private static final int REQUEST_CODE = 0x5A5;

    public static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static Observable<Boolean> request(Activity activity, String... permissions) {
        // An empty permissions array leaves all true, so the method emits true without asking.
        boolean all = true;
        for (String p : permissions) {
            all &= checkPermission(activity, p);
        }
        if (all) {
            return Observable.just(true);
        }
        FragmentManager fm = activity.getFragmentManager();
        RequestFragment fragment = (RequestFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            // Runs the add at once so the fragment is attached before requestPermissions is called
            // on it.
            fm.executePendingTransactions();
        }
        final PublishSubject<Boolean> subject = PublishSubject.create();
        // Only the latest subject receives the result; a new request replaces an earlier pending
        // one.
        fragment.subject = subject;
        fragment.requestPermissions(permissions, REQUEST_CODE);
        // The result arrives later through the fragment, so subscribing right after this call is
        // in time; a PublishSubject does not replay values to later subscribers.
        return subject;
    }

    /** Headless fragment that receives the result of the system permission dialog. */
    public static class RequestFragment extends Fragment {
        PublishSubject<Boolean> subject;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || subject == null) {
                return;
            }
            // An empty result, which means the request was interrupted, counts as refused;
            // otherwise a single denial makes the result false.
            boolean granted = grantResults.length > 0;
            for (int r : grantResults) {
                granted &= r == PackageManager.PERMISSION_GRANTED;
            }
            subject.onNext(granted);
            subject.onComplete();
            // Cleared so that a later stray callback is ignored.
            subject = null;
        }
    }
}
