/*
 * Reports whether the empirical-log list has another page: true while the layout's current page
 * index is below the data's total page count, so index 2 of 3 gives true and 3 of 3 gives false. A
 * null adapter is rejected with an exception.
 */
package mine.score.binding;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;
import com.hrm.module_mine.bean.GetEmpiricalLogsData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmpiricalLogsHasMore extends Lambda<Boolean> implements Function1<BindingAdapter, Boolean> {
    public final PageRefreshLayout layout;
    public final GetEmpiricalLogsData data;

    public EmpiricalLogsHasMore(PageRefreshLayout layout, GetEmpiricalLogsData data) {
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
