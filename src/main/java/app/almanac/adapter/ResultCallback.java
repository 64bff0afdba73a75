/*
 * Callback that delivers one int value together with an int array of positions.
 */
package app.almanac.adapter;

public interface ResultCallback {
    void onResult(int i, int[] positions);
}
