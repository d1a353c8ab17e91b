/*
 * Same test as the other grade-log empty check: true only on page index 1 with an empty list, read
 * when invoked. If page 1 returned items, or the index has moved past 1, the result is false.
 */
package mine.score.binding;

import com.drake.brv.PageRefreshLayout;
import com.hrm.module_mine.bean.UserGraderLogData;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GradeLogEmptyCheckAlt extends Lambda<Boolean> implements Function0<Boolean> {
    public final PageRefreshLayout layout;
    public final ArrayList<UserGraderLogData> list;

    public GradeLogEmptyCheckAlt(PageRefreshLayout layout, ArrayList<UserGraderLogData> list) {
        super(0);
        this.layout = layout;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Boolean invoke() {
        return Boolean.valueOf(this.layout.getIndex() == 1 && this.list.isEmpty());
    }
}
