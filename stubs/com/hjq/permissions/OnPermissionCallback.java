// Replacement for XXPermissions (com.hjq.permissions), which no registry serves: a small working
// permission helper over the Android API, with only the members the app calls.
package com.hjq.permissions;

import java.util.List;

/** The answer to a request. */
public interface OnPermissionCallback {
    /** permissions: those granted; all: whether every one asked for was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions: those denied; never: whether one of them was denied for good. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
