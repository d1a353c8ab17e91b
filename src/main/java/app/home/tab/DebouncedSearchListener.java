/*
 * Opens SearchActivity on click. When a hot-search list is held, it passes the entry shown in the
 * flipper as the query, the whole list as JSON, and that entry's index. Otherwise it passes empty
 * values. Clicks within interval milliseconds of any debounced click are ignored.
 */
package app.home.tab;

import android.view.View;
import android.widget.Checkable;


import com.google.gson.Gson;
import com.hrm.module_home.bean.HotSearchList;
import com.hrm.module_home.ui.SearchActivity;

import java.util.List;


import com.hrm.module_support.util.AppExtendKt;

/**
 * Opens the search page with the hot search entry currently shown, ignoring repeated clicks.
 */
public final class DebouncedSearchListener implements View.OnClickListener {
    public final long interval;

    public final View view;

    public final List hotSearches;

    public final HomeFragment fragment;

    public DebouncedSearchListener(
        long interval, View view, List hotSearches, HomeFragment fragment
    ) {
        this.interval = interval;
        this.view = view;
        this.hotSearches = hotSearches;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - AppExtendKt.getLastClickTime() > interval || (view instanceof Checkable)) {
            AppExtendKt.setLastClickTime(currentTimeMillis);
            if (hotSearches != null) {
                // The flipper's displayed child is used as the list index, so the flipper must
                // hold one child per entry of hotSearches, in the same order. For example, child 2
                // sends the title of entry 2 with index 2.
                int index = fragment.getBinding().viewFlipper.getDisplayedChild();
                SearchActivity.Companion.startSearch(
                    fragment.getMContext(), ((HotSearchList) hotSearches.get(index)).getTitle(),
                    new Gson().toJson(hotSearches), index
                );
            } else {
                // With no list, an empty title, empty JSON and index -1 are sent.
                SearchActivity.Companion.startSearch(fragment.getMContext(), "", "", -1);
            }
        }
    }
}
