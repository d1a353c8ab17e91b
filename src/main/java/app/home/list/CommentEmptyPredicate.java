/*
 * Answers whether the comment list counts as empty. It is true only when the layout's page index
 * equals 1 and the shared comment list holds no items.
 */
package app.home.list;

import com.drake.brv.PageRefreshLayout;
import com.hrm.module_home.bean.CommentListBean;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CommentEmptyPredicate extends Lambda<Boolean>
        implements Function0<Boolean> {

    public final PageRefreshLayout layout;
    public final ArrayList<CommentListBean> dataList;

    public CommentEmptyPredicate(PageRefreshLayout layout,
                                 ArrayList<CommentListBean> dataList) {
        super(0);
        this.layout = layout;
        this.dataList = dataList;
    }

    @Override
    public final Boolean invoke() {
        // Both conditions must hold, so page 2 with an empty list gives false, and so does page 1
        // with items.
        return layout.getIndex() == 1 && dataList.isEmpty();
    }
}
