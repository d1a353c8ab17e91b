// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, on JitPack only, not on Maven
// Central): the one request call the app makes, on the Activity Result API.
package com.tbruyelle.rxpermissions2;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import android.content.pm.PackageManager;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;

public final class RxPermissions {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Emits once: true if every permission is granted, asking the user for the missing ones first. */
    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> {
            if (allGranted(permissions)) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            @SuppressWarnings("unchecked")
            ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            // Asks through a one-off ActivityResultRegistry launcher under a fresh key, which its
            // own callback unregisters. RxPermissions asks through a headless fragment. Only a
            // FragmentActivity is accepted here, not a Fragment.
            launcher[0] = activity.getActivityResultRegistry().register("RxPermissions#" + NEXT_KEY.getAndIncrement(),
                    new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                        launcher[0].unregister();
                        emitter.onNext(allGranted(permissions)
                                || (!result.isEmpty() && !result.containsValue(Boolean.FALSE)));
                        emitter.onComplete();
                    });
            launcher[0].launch(permissions);
        });
    }

    private boolean allGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
