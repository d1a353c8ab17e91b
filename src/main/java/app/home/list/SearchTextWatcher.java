/*
 * Keeps the search screen in step with the edit text. Each change copies the text into keyword,
 * then either requests suggestions and shows them, or, when the text is blank, returns to the
 * default panel with the history list. Last, it sets the suggestion cover from the text and state.
 */
package app.home.list;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.utils.RecyclerUtilsKt;
import com.hrm.module_home.ui.SearchActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchActivity activity;

    public SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Nothing to do here
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        activity.keyword = activity.getBinding().etSearch.getText().toString();
        // Suggestions are fetched and shown only for non-blank text outside state 3, so typing in
        // state 3 changes no panel here.
        if(!StringsKt.isBlank(activity.keyword)){
            if(activity.searchState != 3) {
                activity.getMViewModel().getSearchNormalList(activity.keyword);
                activity.showSearchSuggest();
            }
        }else{
            // Blank text puts the screen back in state 1, which SearchSubmitListener requires
            // before it falls back to the default keyword.
            activity.searchState = 1;

            activity.getBinding().defaultLayout.setVisibility(View.VISIBLE);
            activity.getBinding().suggestLayout.setVisibility(View.GONE);
            activity.getBinding().resultLayout.setVisibility(View.GONE);

            // History shows only when the collapsed list has at least one record, and then it is
            // reset and reloaded collapsed; otherwise the whole history section is hidden.
            if(activity.getHistoryList(false).size()>0) {
                activity.getBinding().historyLayout.setVisibility(View.VISIBLE);
                activity.resetHistoryState();

                RecyclerView recyclerView = activity.getBinding().rlvHistorySearch;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rlvHistorySearch");
                RecyclerUtilsKt.setModels(recyclerView, activity.getHistoryList(false));
            }else{
                activity.getBinding().historyLayout.setVisibility(View.GONE);
            }
        }

        // This runs after the branch above, so blank text always ends with the cover hidden. Text
        // "a" in state 2 shows it, and in state 1 hides it.
        if(!StringsKt.isBlank(activity.keyword) && activity.searchState == 2) {
            activity.getBinding().suggestCover.setVisibility(View.VISIBLE);
        }else{
            activity.getBinding().suggestCover.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Nothing to do here
    }
}
