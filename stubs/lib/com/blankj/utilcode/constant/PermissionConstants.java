// Stand-in for blankj utilcode: permission groups mapped to their permissions.
package com.blankj.utilcode.constant;

import android.Manifest;

public final class PermissionConstants {
    public static final String CONTACTS = Manifest.permission_group.CONTACTS;

    public static String[] getPermissions(String permission) {
        // Only the contacts group expands here; any other group name comes back alone, while the
        // library also expands camera, location and other groups.
        if (CONTACTS.equals(permission))
            return new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.GET_ACCOUNTS};
        return new String[]{permission};
    }
}
