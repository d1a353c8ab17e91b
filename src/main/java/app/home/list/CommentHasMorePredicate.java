/*
 * Tells the paged comment list whether another page can load, by comparing the layout's current
 * page index with the total page count in a comment-list response. The adapter argument is only
 * checked for null.
 */
package app.home.list;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;
import com.hrm.module_home.bean.CommentListBean;
import com.hrm.module_support.bean.CommonUiBean;
import com.hrm.module_support.bean.SdbResponseList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommentHasMorePredicate extends Lambda<Boolean>
        implements Function1<BindingAdapter, Boolean> {

    public final PageRefreshLayout layout;
    public final CommonUiBean<SdbResponseList<CommentListBean>> bean;

    public CommentHasMorePredicate(PageRefreshLayout layout, CommonUiBean<SdbResponseList<CommentListBean>> bean) {
        super(1);
        this.layout = layout;
        this.bean = bean;
    }

    @Override
    public final Boolean invoke(BindingAdapter $this$addData) {
        Intrinsics.checkNotNullParameter($this$addData, "$this$addData");
        // The test is strictly less-than: with 3 pages in total, index 2 gives true and index 3
        // gives false, so loading stops once the last page is reached.
        return layout.getIndex() < bean.data.getTotalPageCount();
    }
}
