/*
 * A Kotlin no-argument function object that shows a toast saying storage permission was refused
 * and returns Unit. DownloadClickListener passes it alongside VersionDownloadAction.
 */
package app.mine.handlers;

import com.hrm.module_mine.ui.set.VersionInfoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PermissionDeniedAction extends Lambda implements Function0 {
    public final VersionInfoActivity activity;

    @Override
    public Object invoke() {
        denied();
        return Unit.INSTANCE;
    }

    public PermissionDeniedAction(VersionInfoActivity versionInfoActivity) {
        // Arity 0 matches Function0.
        super(0);
        this.activity = versionInfoActivity;
    }

    public final void denied() {
        this.activity.showToast("权限被拒绝，无法下载文件");
    }
}
