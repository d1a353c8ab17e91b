/*
 * Debounced click handler for replying to a comment. For a logged-in user it opens the comment
 * input with the target's author, avatar, text, depth and ids; otherwise it sends the user to
 * login. It shares the last-click time in AppExtendKt with the other debounced listeners.
 */
package app.comment;

import android.view.View;
import android.widget.Checkable;

import com.hrm.module_home.bean.CommentData;

import com.hrm.module_support.util.AppExtendKt;

import kotlin.jvm.internal.Intrinsics;

import login.user.UserSession;

/**
 * 做快速点击布防的封装类
 */
public final class ReplyClickListener implements View.OnClickListener {

    private final CommentDetailFragment owner;
    private final CommentData item;
    private final View view;
    private final long minClickInterval;

    public ReplyClickListener(long minClickInterval, View view, CommentDetailFragment owner, CommentData item) {
        super();
        this.minClickInterval = minClickInterval;
        this.view = view;
        this.owner = owner;
        this.item = item;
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
            // Without a login, only goToLogin is called, and no draft or target is remembered for
            // after login.
            if (UserSession.Companion.getInstance().isLogin()) {
                String userName = item.getUserName();
                // A comment without a user name or avatar makes this throw instead of opening the
                // input.
                Intrinsics.checkNotNull(userName);
                String userImg = item.getUserImg();
                Intrinsics.checkNotNull(userImg);
                // The new reply's level is one deeper than its target, so replying to a level 1
                // comment passes 2.
                owner.showCommentInputFragment(
                        userName,
                        userImg,
                        item.getContents(),
                        item.getLevels() + 1,
                        item.getId(),
                        item.getUserId());
            }
            else owner.goToLogin();
        }
    }
}
