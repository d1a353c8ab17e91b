package mine.score.binding;

import com.drake.brv.PageRefreshLayout;
import com.hrm.module_mine.bean.UserGraderLogData;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns true only when page index 1 arrived with no items. Empty pages after the first do not
 * count.
 */
public final class GradeLogEmptyCheckAlt extends Lambda<Boolean> implements Function0<Boolean> {
    public final PageRefreshLayout $this_apply;
    public final ArrayList<UserGraderLogData> $adata;

    public GradeLogEmptyCheckAlt(PageRefreshLayout layout, ArrayList<UserGraderLogData> list) {
        super(0);
        this.$this_apply = layout;
        this.$adata = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Boolean invoke() {
        return Boolean.valueOf(this.$this_apply.getIndex() == 1 && this.$adata.isEmpty());
    }
}
