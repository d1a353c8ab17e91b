/*
 * Keeps a full-screen page usable when the soft keyboard opens. On every global layout, the first
 * child of android.R.id.content is resized to the visible window area. The instance lives on only
 * through its layout listener, and usableHeightPrevious makes it act only when the visible height
 * changes.
 */
package com.ck.baseresoure;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * @description:全屏或沉浸式页面弹出软键盘时, adjustResize 不生效的问题(Android bug 5497).
 * 键盘弹出时把内容高度缩到可见区域, 收起时恢复.
 */
public class AndroidBug5497Workaround {

    /**
     * Call after setContentView; if content has no child yet, no listener is registered and
     * nothing happens.
     */
    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private final FrameLayout content;
    private final View childOfContent;
    private int usableHeightPrevious;

    private AndroidBug5497Workaround(Activity activity) {
        content = activity.findViewById(android.R.id.content);
        childOfContent = content.getChildCount() > 0 ? content.getChildAt(0) : null;
        if (childOfContent != null) {
            childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        }
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom - r.top;
        if (usableHeightNow == usableHeightPrevious) {
            return;
        }
        usableHeightPrevious = usableHeightNow;
        ViewGroup.LayoutParams params = childOfContent.getLayoutParams();
        int rootHeight = childOfContent.getRootView().getHeight();
        // More than a quarter of the root hidden counts as an open keyboard: a root of 2000 and a
        // visible height of 1200 leave 800, which is more than 500.
        if (rootHeight - usableHeightNow > rootHeight / 4) {
            // 键盘弹出: 内容底部对齐可见区域底部
            int[] location = new int[2];
            content.getLocationInWindow(location);
            params.height = r.bottom - location[1];
        } else {
            // 键盘收起
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        childOfContent.requestLayout();
    }
}
