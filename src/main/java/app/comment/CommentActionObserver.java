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

/**
 * One class serves three results, chosen by action: 0 for a like toggle, 1 for a posted reply, and
 * any other value for a delete.
 */
public final class CommentActionObserver implements Observer {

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
            case 0:
                CommentDetailFragment this$0 = this.owner;
                CommonUiBean<Object> it2 = (CommonUiBean<Object>) it;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Only data equal to "Success" counts as success; any other value, null included,
                // takes the failure branch.
                if (Intrinsics.areEqual(it2.data, "Success")) {
                    // An action of "Reply" means the like was on selectedReply in the reply list.
                    // Otherwise it was on the top comment, commentBean.
                    if (Intrinsics.areEqual(this$0.action, "Reply")) {
                        ChildrenData childrenData = this$0.selectedReply;
                        Intrinsics.checkNotNull(childrenData);
                        CommentData data = childrenData.getData();
                        ChildrenData childrenData2 = this$0.selectedReply;
                        Intrinsics.checkNotNull(childrenData2);
                        // The like state is flipped locally instead of reloaded. The count below
                        // reads the flipped state, so it must run second.
                        data.setIsLike(!childrenData2.getData().getIsLike());
                        ChildrenData childrenData3 = this$0.selectedReply;
                        Intrinsics.checkNotNull(childrenData3);
                        CommentData data2 = childrenData3.getData();
                        ChildrenData childrenData4 = this$0.selectedReply;
                        Intrinsics.checkNotNull(childrenData4);
                        // The count follows the new state: 5 becomes 6 after liking, or 4 after
                        // unliking.
                        data2.setSupportCount(childrenData4.getData().getIsLike() ? this$0.selectedReply.getData().getSupportCount() + 1 : this$0.selectedReply.getData().getSupportCount() - 1);
                        FragmentCommentDetailBinding detailBinding = this$0.binding;
                        Intrinsics.checkNotNull(detailBinding);
                        RecyclerView recyclerView = detailBinding.replyRlv;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "mDataBinding!!.replyRlv");
                        // The whole list is redrawn because the changed item's position is not
                        // kept here.
                        RecyclerUtilsKt.getBindingAdapter(recyclerView).notifyDataSetChanged();
                        CommentDetailFragment commentDetailFragment = this$0;
                        ChildrenData childrenData5 = this$0.selectedReply;
                        Intrinsics.checkNotNull(childrenData5);
                        commentDetailFragment.showViewToast(!childrenData5.getData().getIsLike() ? "取消点赞成功" : "点赞成功");
                    } else {
                        CommentDetailFragment this$02 = this$0;
                        CommentDetailFragment.RefreshListener refreshListener = this$02.refreshListener;
                        Intrinsics.checkNotNull(refreshListener);
                        // refreshListener must be set or this throws. It runs before the header is
                        // updated.
                        refreshListener.onRefresh();
                        CommentListBean commentListBean = this$0.commentBean;
                        Intrinsics.checkNotNull(commentListBean);
                        commentListBean.getData().setIsLike(!this$0.commentBean.getData().getIsLike());
                        CommentListBean commentListBean2 = this$0.commentBean;
                        Intrinsics.checkNotNull(commentListBean2);
                        commentListBean2.getData().setSupportCount(this$0.commentBean.getData().getIsLike() ? this$0.commentBean.getData().getSupportCount() + 1 : this$0.commentBean.getData().getSupportCount() - 1);
                        FragmentCommentDetailBinding detailBinding2 = this$0.binding;
                        Intrinsics.checkNotNull(detailBinding2);
                        // The header count, icon and colour are set by hand from the already
                        // flipped commentBean.
                        detailBinding2.likeCountTv.setText(String.valueOf(this$0.commentBean.getData().getSupportCount()));
                        FragmentCommentDetailBinding detailBinding3 = this$0.binding;
                        Intrinsics.checkNotNull(detailBinding3);
                        detailBinding3.likeIv.setSelected(this$0.commentBean.getData().getIsLike());
                        FragmentCommentDetailBinding detailBinding4 = this$0.binding;
                        Intrinsics.checkNotNull(detailBinding4);
                        // Red when liked, grey otherwise.
                        detailBinding4.likeCountTv.setTextColor(Color.parseColor(this$0.commentBean.getData().getIsLike() ? "#FF514E" : "#999999"));
                        CommentDetailFragment commentDetailFragment2 = this$0;
                        CommentListBean commentListBean3 = this$0.commentBean;
                        Intrinsics.checkNotNull(commentListBean3);
                        commentDetailFragment2.showViewToast(!commentListBean3.getData().getIsLike() ? "取消点赞成功" : "点赞成功");
                    }
                } else {
                    // On failure only the icon and count colour go back to the unliked look. The
                    // stored like state and count stay unchanged.
                    FragmentCommentDetailBinding detailBinding5 = this$0.binding;
                    Intrinsics.checkNotNull(detailBinding5);
                    detailBinding5.likeIv.setSelected(false);
                    FragmentCommentDetailBinding detailBinding6 = this$0.binding;
                    Intrinsics.checkNotNull(detailBinding6);
                    detailBinding6.likeCountTv.setTextColor(Color.parseColor("#999999"));
                }
                break;
            case 1:
                CommentDetailFragment this$03 = this.owner;
                CommonUiBean<Object> it3 = (CommonUiBean<Object>) it;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Removed before the result is checked, so the entry is gone after a failed reply
                // too.
                SpUtil.removeSP(this$03.getActivity(), "comment_content");
                if (Intrinsics.areEqual(it3.data, "Success")) {
                    FragmentCommentDetailBinding detailBinding7 = this$03.binding;
                    Intrinsics.checkNotNull(detailBinding7);
                    // Reloads this fragment's replies and then notifies the opener.
                    detailBinding7.pageRefreshLayout.refresh();
                    CommentDetailFragment.RefreshListener refreshListener2 = this$03.refreshListener;
                    Intrinsics.checkNotNull(refreshListener2);
                    refreshListener2.onRefresh();
                    this$03.showViewToast("回复成功");
                } else {
                    CommentDetailFragment commentDetailFragment3 = this$03;
                    String it4 = it3.errorMsg;
                    // errorMsg must be non-null on failure or this throws.
                    Intrinsics.checkNotNullExpressionValue(it4, "it.errorMsg");
                    commentDetailFragment3.showViewToast(it4);
                }
                break;
            default:
                CommentDetailFragment this$04 = this.owner;
                CommonUiBean<Object> it5 = (CommonUiBean<Object>) it;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // A failed delete shows nothing and changes nothing.
                if (Intrinsics.areEqual(it5.data, "Success")) {
                    this$04.showViewToast("删除成功");
                    CommentDetailFragment.RefreshListener refreshListener3 = this$04.refreshListener;
                    Intrinsics.checkNotNull(refreshListener3);
                    refreshListener3.onRefresh();
                    // Mode 2 keeps the fragment open and reloads its replies. Every other mode
                    // closes it.
                    if (this$04.replyMode == 2) {
                        FragmentCommentDetailBinding detailBinding8 = this$04.binding;
                        Intrinsics.checkNotNull(detailBinding8);
                        detailBinding8.pageRefreshLayout.refresh();
                    } else {
                        this$04.dismiss();
                    }
                }
                break;
        }
    }
}
