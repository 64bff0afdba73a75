/*
 * IllegalStateException raised when every tracked activity is finishing or destroyed.
 */
package permission.exception;

public class ActivityMissingException extends IllegalStateException {
    public ActivityMissingException() {
        super(" activity did not existence, check your app status before use soulPermission");
    }
}
