/*
 * Empty request type taken by SoulPermission.requestPermissions; it carries no fields.
 */
package permission.request;

public class PermissionRequest {
}
