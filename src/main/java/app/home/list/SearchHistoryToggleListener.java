/*
 * Switches the search-history list into or out of toggle mode on tap. It resets the activity's
 * history state, reloads the collapsed history when there is more than shows, toggles the adapter
 * and clears the delete-mode flag.
 */
package app.home.list;

import android.view.View;
import android.widget.Checkable;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.utils.RecyclerUtilsKt;
import com.hrm.module_home.ui.SearchActivity;

import kotlin.jvm.internal.Intrinsics;
import com.hrm.module_support.util.AppExtendKt;

public final class SearchHistoryToggleListener implements View.OnClickListener {
    public final long debounceMillis;
    public final View view;
    public final SearchActivity activity;

    public SearchHistoryToggleListener(long debounceMillis, View view, SearchActivity activity) {
        this.debounceMillis = debounceMillis;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // The click runs only if more than debounceMillis have passed since the last click
        // recorded in AppExtendKt. Every listener here shares that time. Checkable views always
        // pass.
        if ((currentTime - AppExtendKt.getLastClickTime()) > debounceMillis
                || (this.view instanceof Checkable)) {
            AppExtendKt.setLastClickTime(currentTime);
            activity.resetHistoryState();
            // When there is more history, the list is first replaced by getHistoryList(false), so
            // the toggle below acts on the collapsed list, not an expanded one.
            if (activity.hasMoreHistory){
                RecyclerView recyclerView = activity.getBinding().rlvHistorySearch;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rlvHistorySearch");
                RecyclerUtilsKt.setModels(recyclerView, activity.getHistoryList(false));
            }
            RecyclerView recyclerView = activity.getBinding().rlvHistorySearch;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rlvHistorySearch");
            // toggle() flips the adapter's toggle mode, which HistoryItemClickLambda reads to
            // decide between deleting and searching on a row tap.
            RecyclerUtilsKt.getBindingAdapter(recyclerView).toggle();
            // deleteMode is cleared after each toggle in either direction, and
            // SearchHistoryExpandListener checks it before expanding.
            activity.deleteMode = false;
        }
    }
}
