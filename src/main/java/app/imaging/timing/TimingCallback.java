/*
 * Callback that gets one elapsed-time value once a final image has been set.
 */
package app.imaging.timing;

public interface TimingCallback {
    void onFinalImageSet(long elapsed);
}
