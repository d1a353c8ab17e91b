/*
 * Reacts to the adapter's toggle callback by copying the toggle state into the visibility flag of
 * the search record at the given position, then redrawing the list.
 */
package app.home.list;

import com.drake.brv.BindingAdapter;
import com.hrm.module_home.bean.SearchRecordList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class HistoryVisibilityLambda extends Lambda implements Function3 {
    public final BindingAdapter setup;

    public HistoryVisibilityLambda(BindingAdapter bindingAdapter) {
        super(3);
        this.setup = bindingAdapter;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        invoke(((Number) p1).intValue(), ((Boolean) p2).booleanValue(), ((Boolean) p3).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int position, boolean isToggleMode, boolean isExpanded) {
        SearchRecordList model = (SearchRecordList) setup.getModel(position);
        model.setVisibility(isToggleMode);
        // notifyDataSetChanged rebinds every row, not only the one whose flag changed, so each
        // call redraws the whole list.
        setup.notifyDataSetChanged();
    }
}
