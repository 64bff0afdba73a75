// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2.RxPermissions) on RxJava 2: asks the system through a headless fragment and emits one Permission per name.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public final class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * The library asks only when the Observable is subscribed and keeps the given order; this stub
     * asks as soon as it is called and emits already-granted names before the asked ones.
     */
    public Observable<Permission> requestEach(String... permissions) {
        List<Permission> granted = new ArrayList<>();
        List<String> asked = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(new Permission(permission, true, false));
            } else {
                asked.add(permission);
            }
        }
        if (asked.isEmpty()) {
            return Observable.fromIterable(granted);
        }
        RequestFragment fragment = new RequestFragment(asked);
        // A new fragment is added on every call, where the library reuses one fragment found by
        // its tag.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "RxPermissions").commitAllowingStateLoss();
        return Observable.fromIterable(granted).concatWith(fragment.results);
    }

    /** Asks for the permissions once it is attached and emits the answers. */
    public static final class RequestFragment extends Fragment {
        private final List<String> permissions;
        final PublishSubject<Permission> results = PublishSubject.create();

        public RequestFragment() {
            this(new ArrayList<>());
        }

        RequestFragment(List<String> permissions) {
            this.permissions = permissions;
        }

        @Override
        public void onStart() {
            super.onStart();
            if (!permissions.isEmpty()) {
                requestPermissions(permissions.toArray(new String[0]), 2);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] grants) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            for (int i = 0; i < names.length; i++) {
                results.onNext(new Permission(names[i], grants[i] == PackageManager.PERMISSION_GRANTED, shouldShowRequestPermissionRationale(names[i])));
            }
            results.onComplete();
        }
    }
}
