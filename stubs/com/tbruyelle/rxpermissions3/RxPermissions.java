// Replacement for RxPermissions, which is not served here: requests one runtime permission for a
// Fragment and emits the outcome as a Permission.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

public class RxPermissions {

    private final Fragment fragment;

    public RxPermissions(@NonNull Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * On subscribe: an already granted permission is emitted as granted at once, within
     * subscribe(); otherwise the system is asked through a headless child fragment, and the answer
     * is emitted. Then completes.
     */
    @NonNull
    public Observable<Permission> requestEach(@NonNull String permission) {
        // Takes one permission where RxPermissions takes several; every subscription checks again
        // and, if not granted, asks again.
        return Observable.create(emitter -> {
            int state = ContextCompat.checkSelfPermission(fragment.requireContext(), permission);
            if (state == PackageManager.PERMISSION_GRANTED) {
                emit(emitter, true, false);
            } else {
                RequestFragment request = new RequestFragment();
                request.permission = permission;
                request.emitter = emitter;
                fragment.getChildFragmentManager().beginTransaction().add(request, null).commit();
            }
        });
    }

    static void emit(ObservableEmitter<Permission> emitter, boolean granted, boolean rationale) {
        emitter.onNext(new Permission(granted, rationale));
        emitter.onComplete();
    }

    /** Asks for the permission once it is created, emits the answer, then removes itself. */
    @SuppressWarnings("deprecation")
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 42;
        String permission;
        ObservableEmitter<Permission> emitter;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (emitter == null) { // recreated by the system: nobody is waiting for the answer
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else {
                requestPermissions(new String[]{permission}, REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || emitter == null) return;
            boolean granted = grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            emit(emitter, granted, !granted && shouldShowRequestPermissionRationale(permission));
            emitter = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
