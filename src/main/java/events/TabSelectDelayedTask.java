/*
 * Posts tabIndex as an int on the "home_tab" LiveEventBus channel each time it runs. Delivery
 * therefore waits until the runnable is actually executed.
 */
package events;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * Posted after the main screen starts from a deep link: selects home channel tabIndex.
 */
public final class TabSelectDelayedTask implements Runnable {
    public final int tabIndex;

    public TabSelectDelayedTask(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    @Override
    public void run() {
        LiveEventBus.get("home_tab", int.class).post(tabIndex);
    }
}
