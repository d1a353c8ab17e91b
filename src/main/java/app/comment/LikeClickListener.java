/*
 * Guards the head comment's like toggle with a click debounce shared through AppExtendKt, then
 * asks the view model to flip the current like state.
 */
package app.comment;

import android.view.View;
import android.widget.Checkable;

import com.hrm.module_home.bean.CommentData;
import com.hrm.module_support.util.AppExtendKt;

import login.user.UserSession;

/**
 * Likes or unlikes the comment at the head of the sheet. Signed-out users are sent to login
 * instead.
 */
public final class LikeClickListener implements View.OnClickListener {

    private final CommentDetailFragment owner;
    private final CommentData item;
    private final View view;
    private final long minClickInterval;

    public LikeClickListener(long minClickInterval, View view, CommentDetailFragment owner, CommentData item) {
        this.minClickInterval = minClickInterval;
        this.view = view;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        long currentClickTime = System.currentTimeMillis();
        // Passes when more than minClickInterval ms have gone by since the time recorded in
        // AppExtendKt. For example, with an interval of 500, a last click at 1000 and now at 1400,
        // the tap is ignored. Checkable views always pass.
        if ((currentClickTime - AppExtendKt.getLastClickTime() > this.minClickInterval) || (this.view instanceof Checkable)) {
            AppExtendKt.setLastClickTime(currentClickTime);
            if (UserSession.Companion.getInstance().isLogin()) {
                // An empty action marks the like as aimed at the head comment, not a reply row.
                owner.action = "";
                // The third argument is the inverse of the current flag, so a liked comment is
                // unliked and an unliked one is liked.
                owner.viewModel.addOrCancelLike("Comment", String.valueOf(item.getId()), !item.getIsLike());
            } else {
                owner.goToLogin();
            }
        }
    }
}
