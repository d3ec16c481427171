// Replacement for RxPermissions' Permission, which is not served here: the outcome of one
// permission request, as RxPermissions.requestEach emits it.
package com.tbruyelle.rxpermissions3;

/**
 * Has no name field, unlike RxPermissions' Permission.
 */
public class Permission {
    public final boolean granted;
    /** True when the request was denied but may be asked again (not "don't ask again"). */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
