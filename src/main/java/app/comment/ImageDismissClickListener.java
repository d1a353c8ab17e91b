/*
 * Debounced click handler that closes CommentDetailFragment. It shares the last-click time with
 * the other debounced listeners, so rapid taps across them trigger only once per interval.
 */
package app.comment;

import android.view.View;
import android.widget.Checkable;

import com.hrm.module_support.util.AppExtendKt;

/**
 * 点击事件Lambda风格封装类，消除重复连续点击
 */
public final class ImageDismissClickListener implements View.OnClickListener {
    
    private final CommentDetailFragment owner;
    private final View view;
    private final long minClickInterval;
    
    public ImageDismissClickListener(long minClickInterval, View view, CommentDetailFragment owner) {
        super();
        this.minClickInterval = minClickInterval;
        this.view = view;
        this.owner = owner;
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
            // This dismisses the fragment itself, not a dialog, and it calls no listener.
            this.owner.dismiss();
        }
    }
}
