/*
 * Empty interface taken as the callback argument of SoulPermission.requestPermissions.
 */
package permission.callback;

public interface RequestCallback {
}
