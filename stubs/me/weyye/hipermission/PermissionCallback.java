// Stand-in for HiPermission's PermissionCallback (me.weyye.hipermission): the outcome of a permission check.
package me.weyye.hipermission;

public interface PermissionCallback {
    /** Some permission is still denied. */
    void onClose();

    /** Every permission asked for is granted. */
    void onFinish();

    void onDeny(String permission, int position);

    void onGuarantee(String permission, int position);
}
