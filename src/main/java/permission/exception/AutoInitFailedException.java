/*
 * IllegalStateException raised when ActivityTracker has no activities recorded yet.
 */
package permission.exception;

public class AutoInitFailedException extends IllegalStateException {
    public AutoInitFailedException() {
        super("auto init failed ,you need invoke SoulPermission.init() in your application");
    }
}
