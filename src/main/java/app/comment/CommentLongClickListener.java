/*
 * On a long press of a comment it sets the fragment's replyMode to 1 and opens the delete-or-copy
 * dialog with the item's id, text and logged-in-user flag. The delete handler in
 * CommentActionObserver later reads that replyMode to decide whether to dismiss the fragment.
 */
package app.comment;

import android.view.View;

import com.hrm.module_home.bean.CommentData;

import kotlin.jvm.internal.Intrinsics;

public final class CommentLongClickListener implements View.OnLongClickListener {

    private final CommentDetailFragment owner;
    private final CommentData item;

    public CommentLongClickListener(CommentDetailFragment owner, CommentData item) {
        super();
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View v) {
        CommentDetailFragment this$0 = owner;
        CommentData $mItemData = item;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($mItemData, "$mItemData");
        this$0.replyMode = 1;
        this$0.showDeleteOrCopyDialog($mItemData.getId(), $mItemData.getContents(), $mItemData.getIsLoginUser());
        // Returning true consumes the long press, so no click follows when the finger lifts.
        return true;
    }
}
