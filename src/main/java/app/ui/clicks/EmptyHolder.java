/*
 * Declares a class with no members beyond the implicit constructor.
 */
package app.ui.clicks;

public class EmptyHolder {
}
