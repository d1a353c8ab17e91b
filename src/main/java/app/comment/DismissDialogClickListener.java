/*
 * Debounced click handler that closes the delete-or-copy dialog. It uses the shared last-click
 * time, so a quick tap right after another debounced action is ignored.
 */
package app.comment;

import android.view.View;
import android.widget.Checkable;

import com.hrm.module_home.view.CommentDelOrCopyDialog;

import com.hrm.module_support.util.AppExtendKt;

/**
 * 点击事件Lambda风格封装类，消除重复连续点击
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    
    private final CommentDelOrCopyDialog dialog;
    private final View view;
    private final long minClickInterval;
    
    public DismissDialogClickListener(long minClickInterval, View view, CommentDelOrCopyDialog dialog) {
        super();
        this.minClickInterval = minClickInterval;
        this.view = view;
        this.dialog = dialog;
    }
    
    // 处理逻辑
    @Override
    public final void onClick(View it) {
        long currentClickTime = System.currentTimeMillis();
        // 大于最小间隔 || 是 Checkable(check开关频繁切换的场景)
        if (((currentClickTime - AppExtendKt.getLastClickTime() > this.minClickInterval) || (this.view instanceof Checkable))) {
            // The timestamp is kept through static ClickGuard calls, so listeners using it share
            // one window.
            AppExtendKt.setLastClickTime(currentClickTime);
            // This only closes the dialog and calls no dialog listener, so nothing is copied or
            // deleted.
            this.dialog.dismiss();
        }
    }
}
