/*
 * Clears the stored search history and then refreshes the history display, on taps that pass the
 * shared click debounce.
 */
package app.home.list;

import android.view.View;
import android.widget.Checkable;

import com.hrm.module_home.ui.SearchActivity;

import com.hrm.module_support.util.AppExtendKt;

public final class SearchClearListener implements View.OnClickListener {
    public final long debounceMillis;
    public final View view;
    public final SearchActivity activity;

    public SearchClearListener(long debounceMillis, View view, SearchActivity activity) {
        this.debounceMillis = debounceMillis;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // A tap within debounceMillis of any recorded click is dropped unless the view is
        // Checkable.
        if ((currentTime - AppExtendKt.getLastClickTime()) > debounceMillis
                || (this.view instanceof Checkable)) {
            AppExtendKt.setLastClickTime(currentTime);
            // The clear runs first, so the refresh always follows it.
            activity.clearHistory();
            activity.refreshHistory();
        }
    }
}
