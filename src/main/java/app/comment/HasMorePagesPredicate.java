/*
 * Kotlin lambda over a BindingAdapter that tells the paging layout whether more comment pages
 * remain. It compares the layout's current page index with the total page count reported in the
 * response.
 */
package app.comment;

import com.drake.brv.PageRefreshLayout;
import com.hrm.module_home.bean.CommentListBean;
import com.hrm.module_support.bean.CommonUiBean;
import com.hrm.module_support.bean.SdbResponseList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import com.drake.brv.BindingAdapter;

public final class HasMorePagesPredicate extends Lambda<Boolean> implements Function1<BindingAdapter, Boolean> {

    private final PageRefreshLayout layout;
    private final CommonUiBean<SdbResponseList<CommentListBean>> bean;

    public HasMorePagesPredicate(PageRefreshLayout layout, CommonUiBean<SdbResponseList<CommentListBean>> bean) {
        super(1);
        this.layout = layout;
        this.bean = bean;
    }

    @Override
    public final Boolean invoke(BindingAdapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "$this$addData");
        // For example, index 2 of 3 total pages gives true. Index 3 of 3 gives false, which ends
        // loading more.
        return this.layout.getIndex() < this.bean.data.getTotalPageCount();
    }
}
