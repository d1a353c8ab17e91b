/*
 * Expands or collapses the search-history list on tap. After the shared debounce, it flips the
 * expanded flag, swaps the arrow icon to match, and reloads the list with the history the activity
 * returns for that state.
 */
package app.home.list;

import android.view.View;
import android.widget.Checkable;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.utils.RecyclerUtilsKt;
import com.hrm.module_home.ui.SearchActivity;

import app.home.DrawableRes;
import kotlin.jvm.internal.Intrinsics;
import com.hrm.module_support.util.AppExtendKt;

public final class SearchHistoryExpandListener implements View.OnClickListener {
    public final long debounceMillis;
    public final View view;
    public final SearchActivity activity;

    public SearchHistoryExpandListener(long debounceMillis, View view, SearchActivity activity) {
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
            // Acts only when the activity reports more history and is not in delete mode;
            // otherwise the tap does nothing, though its click time is already recorded.
            if(activity.hasMoreHistory && !activity.deleteMode){
                activity.historyExpanded = !activity.historyExpanded;
                if(activity.historyExpanded){
                    activity.getBinding().ivHistoryExpand.setImageResource(DrawableRes.home_icon_up);
                }else{
                    activity.getBinding().ivHistoryExpand.setImageResource(DrawableRes.home_icon_down);
                }

                RecyclerView recyclerView = activity.getBinding().rlvHistorySearch;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rlvHistorySearch");
                // setModels replaces the whole list with what getHistoryList returns for the new
                // expanded value.
                RecyclerUtilsKt.setModels(recyclerView, activity.getHistoryList(activity.historyExpanded));
            }
        }
    }
}
