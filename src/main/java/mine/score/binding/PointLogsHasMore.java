/*
 * Tells whether the point-log list can load another page by testing the layout's current page
 * index against the total page count of the loaded logs. With a total of 4, indexes 1 to 3 give
 * true and 4 gives false, and a null adapter throws.
 */
package mine.score.binding;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;
import com.hrm.module_mine.bean.GetPointLogsData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PointLogsHasMore extends Lambda<Boolean> implements Function1<BindingAdapter, Boolean> {
    public final PageRefreshLayout layout;
    public final GetPointLogsData data;

    public PointLogsHasMore(PageRefreshLayout layout, GetPointLogsData data) {
        super(1);
        this.layout = layout;
        this.data = data;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Boolean invoke(BindingAdapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "$this$addData");
        return Boolean.valueOf(this.layout.getIndex() < this.data.getUserLogs().getTotalPageCount());
    }
}
