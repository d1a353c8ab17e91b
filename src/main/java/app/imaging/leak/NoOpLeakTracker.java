/*
 * Implements LeakTracker by doing nothing: reported leaks are dropped, no listener is kept, and
 * isSet always returns false.
 */
package app.imaging.leak;

import i4.i_2;

public class NoOpLeakTracker implements LeakTracker {
    @Override
    public void trackCloseableReferenceLeak(i_2<Object> reference, Throwable stackTraceException) {

    }

    @Override
    public void setListener(LeakListener leakListener) {

    }

    @Override
    public boolean isSet() {
        return false;
    }
}
