/*
 * Handles the server responses for three comment actions in CommentDetailFragment and updates that
 * fragment, picking the handler from the action number given at construction. Every branch casts
 * the emitted value to CommonUiBean and treats the success case as data equal to "Success". The
 * branches read fragment state that must already be set when the result arrives: binding,
 * refreshListener, and, for likes, action with selectedReply or commentBean. If any of these is
 * null, checkNotNull throws instead of skipping the update.
 */
package app.comment;

import android.graphics.Color;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.hrm.module_home.bean.ChildrenData;
import com.hrm.module_home.bean.CommentData;
import com.hrm.module_home.bean.CommentListBean;
import com.hrm.module_support.bean.CommonUiBean;

import kotlin.jvm.internal.Intrinsics;

import home.databinding.FragmentCommentDetailBinding;

import utils.SpUtil;

import com.drake.brv.utils.RecyclerUtilsKt;

public final class CommentActionObserver implements Observer {

    /**
     * Chooses the branch in onChanged: 0 is a like toggle, 1 is a posted reply, and any other
     * value is treated as a delete.
     */
    private final int action;
    private final CommentDetailFragment owner;

    public CommentActionObserver(CommentDetailFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object it) {
        switch (this.action)
        {
            case 0: {
                CommentDetailFragment fragment = this.owner;
                CommonUiBean<Object> result = (CommonUiBean<Object>) it;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (Intrinsics.areEqual(result.data, "Success")) {
                    // The fragment's action field tells which item was liked: "Reply" means a row
                    // in the reply list, and anything else means the main comment header.
                    if (Intrinsics.areEqual(fragment.action, "Reply")) {
                        ChildrenData reply = fragment.selectedReply;
                        Intrinsics.checkNotNull(reply);
                        CommentData data = reply.getData();
                        // The like state is flipped locally instead of being fetched again, and
                        // the count follows the new state. For example, unliked with 5 becomes
                        // liked with 6, and liking again from 6 goes back to 5.
                        data.setIsLike(!data.getIsLike());
                        data.setSupportCount(data.getIsLike() ? data.getSupportCount() + 1 : data.getSupportCount() - 1);
                        FragmentCommentDetailBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        RecyclerView recyclerView = binding.replyRlv;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "mDataBinding!!.replyRlv");
                        // The whole list is rebound because this handler does not know the
                        // position of the changed reply row.
                        RecyclerUtilsKt.getBindingAdapter(recyclerView).notifyDataSetChanged();
                        fragment.showViewToast(!data.getIsLike() ? "取消点赞成功" : "点赞成功");
                    } else {
                        CommentDetailFragment.RefreshListener refreshListener = fragment.refreshListener;
                        Intrinsics.checkNotNull(refreshListener);
                        // The parent listener is told first so it can reload, and then the header
                        // count, icon and color are patched in place.
                        refreshListener.onRefresh();
                        CommentListBean comment = fragment.commentBean;
                        Intrinsics.checkNotNull(comment);
                        CommentData data = comment.getData();
                        data.setIsLike(!data.getIsLike());
                        data.setSupportCount(data.getIsLike() ? data.getSupportCount() + 1 : data.getSupportCount() - 1);
                        FragmentCommentDetailBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.tvLikeCount.setText(String.valueOf(data.getSupportCount()));
                        binding.ivLike.setSelected(data.getIsLike());
                        binding.tvLikeCount.setTextColor(Color.parseColor(data.getIsLike() ? "#FF514E" : "#999999"));
                        fragment.showViewToast(!data.getIsLike() ? "取消点赞成功" : "点赞成功");
                    }
                } else {
                    // On failure the header icon and count color go back to the unliked look, but
                    // the like data and count stay as they were and no toast is shown.
                    FragmentCommentDetailBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.ivLike.setSelected(false);
                    binding.tvLikeCount.setTextColor(Color.parseColor("#999999"));
                }
                break;
            }
            case 1: {
                CommentDetailFragment fragment = this.owner;
                CommonUiBean<Object> result = (CommonUiBean<Object>) it;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The saved draft is removed before the result is checked, so it is gone even when
                // posting fails.
                SpUtil.removeSP(fragment.getActivity(), "comment_content");
                if (Intrinsics.areEqual(result.data, "Success")) {
                    FragmentCommentDetailBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // Reloads the reply list so the new reply appears, then notifies the parent.
                    binding.refreshLayout.refresh();
                    CommentDetailFragment.RefreshListener refreshListener = fragment.refreshListener;
                    Intrinsics.checkNotNull(refreshListener);
                    refreshListener.onRefresh();
                    fragment.showViewToast("回复成功");
                } else {
                    // The server's error text is shown as it is, and checkNotNull throws if the
                    // server sent none.
                    String errorMsg = result.errorMsg;
                    Intrinsics.checkNotNullExpressionValue(errorMsg, "it.errorMsg");
                    fragment.showViewToast(errorMsg);
                }
                break;
            }
            default: {
                CommentDetailFragment fragment = this.owner;
                CommonUiBean<Object> result = (CommonUiBean<Object>) it;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A failed delete falls through without any feedback.
                if (Intrinsics.areEqual(result.data, "Success")) {
                    fragment.showViewToast("删除成功");
                    CommentDetailFragment.RefreshListener refreshListener = fragment.refreshListener;
                    Intrinsics.checkNotNull(refreshListener);
                    refreshListener.onRefresh();
                    // replyMode 2 keeps the fragment open and reloads its replies. Any other
                    // value, including the 1 set by CommentLongClickListener, closes it.
                    if (fragment.replyMode == 2) {
                        FragmentCommentDetailBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.refreshLayout.refresh();
                    } else {
                        fragment.dismiss();
                    }
                }
                break;
            }
        }
    }
}
