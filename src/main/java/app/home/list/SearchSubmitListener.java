/*
 * Starts a search from the submit control. After the shared debounce, it copies the edit text into
 * keyword and searches it, or falls back to the default keyword when the box is blank in state 1.
 */
package app.home.list;

import android.view.View;
import android.widget.Checkable;

import com.hrm.module_home.ui.SearchActivity;

import kotlin.text.StringsKt;
import com.hrm.module_support.util.AppExtendKt;

public final class SearchSubmitListener implements View.OnClickListener {
    public final long debounceMillis;
    public final View view;
    public final SearchActivity activity;

    public SearchSubmitListener(long debounceMillis, View view, SearchActivity activity) {
        this.debounceMillis = debounceMillis;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        if ((currentTime - AppExtendKt.getLastClickTime()) > debounceMillis
                || (this.view instanceof Checkable)) {
            AppExtendKt.setLastClickTime(currentTime);
            activity.keyword = activity.getBinding().etSearch.getText().toString();
            String keyword = activity.keyword;
            // In state 1, a blank entry with a non-blank default searches the default. Any
            // non-blank entry searches itself, and a blank entry otherwise starts nothing; for
            // example, an empty box in state 2 does nothing.
            if(activity.searchState==1  && (keyword == null || StringsKt.isBlank(keyword)) && !StringsKt.isBlank(activity.defaultKeyword)){
                activity.search(activity.defaultKeyword);
            }else if(keyword != null && !StringsKt.isBlank(keyword)){
                activity.search(activity.keyword);
            }
        }
    }
}
