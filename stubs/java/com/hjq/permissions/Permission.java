// Stand-in for XXPermissions' permission names (com.hjq.permissions.Permission): the groups the app asks for.
package com.hjq.permissions;

public final class Permission {
    private Permission() {
    }

    public static final class Group {
        private Group() {
        }

        public static final String[] STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    }
}
