// Stand-in for RxPermissions' result (com.tbruyelle.rxpermissions2.Permission): one permission and its answer.
package com.tbruyelle.rxpermissions2;

/**
 * Unlike the library's Permission, this class defines no equals or hashCode, so two results
 * compare by identity.
 */
public final class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
