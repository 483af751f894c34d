// Stand-in for the PermissionHelper library (com.fastaccess.permission.base), which no registry serves here.
package com.fastaccess.permission.base.callback;

/**
 * Told by PermissionHelper how a permission request went.
 */
public interface OnPermissionCallback {

    /** The user granted these permissions. */
    void onPermissionGranted(String[] permissionName);

    /** The user declined these permissions. */
    void onPermissionDeclined(String[] permissionName);

    /** The permission was already granted; nothing was asked. */
    void onPermissionPreGranted(String permissionsName);

    /** The user declined before: explain why before asking again. */
    void onPermissionNeedExplanation(String permissionName);

    /** The user declined and asked not to be asked again. */
    void onPermissionReallyDeclined(String permissionName);

    /** The system grants permissions at install time, so none is asked for. */
    void onNoPermissionNeeded();
}
