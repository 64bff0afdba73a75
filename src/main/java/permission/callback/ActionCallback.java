/*
 * Empty callback interface; SoulPermission passes an anonymous instance to PermissionRunnable.
 */
package permission.callback;

public interface ActionCallback {
}
