/*
 * Zero-argument Kotlin lambda that reports whether the reply list should show its empty state. It
 * returns true only when the first page came back with no items.
 */
package app.comment;

import com.drake.brv.PageRefreshLayout;
import com.hrm.module_home.bean.ChildrenData;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class EmptyCommentListPredicate extends Lambda<Boolean> implements Function0<Boolean> {

    private final PageRefreshLayout layout;
    private final List<ChildrenData> list;

    public EmptyCommentListPredicate(PageRefreshLayout layout, List<ChildrenData> list) {
        super(0);
        this.layout = layout;
        this.list = list;
    }

    @Override
    public final Boolean invoke() {
        // An empty page after page 1 returns false, so running out of pages while scrolling does
        // not show the empty view.
        return this.layout.getIndex() == 1 && this.list.isEmpty();
    }
}
