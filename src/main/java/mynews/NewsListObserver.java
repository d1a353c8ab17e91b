/*
 * Handles LiveData events for a MyNewsFragment, with eventType picking the reaction. 0 leaves
 * toggle mode when true arrives; 1 to 3 refresh the list under different conditions; 4 applies a
 * collect result and any other value applies a like result. Result handling reads the fragment's
 * currentItem and its collectPosition or likePosition, changes the row, shows a toast and posts
 * the fragment's type on mine_d_s.
 */
package mynews;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.utils.RecyclerUtilsKt;
import com.hrm.module_support.bean.CommonUiBean;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class NewsListObserver<T> implements Observer<T> {
    public final int eventType;
    public final MyNewsFragment fragment;

    public NewsListObserver(MyNewsFragment myNewsFragment, int eventType) {
        this.eventType = eventType;
        this.fragment = myNewsFragment;
    }

    @Override
    public final void onChanged(T obj) {
        MyNewsFragment fragment = this.fragment;
        switch (this.eventType) {
            case 0: {
                if ((Boolean) obj) {
                    RecyclerView rv = fragment.getBinding().recyclerView;
                    // Toggle mode is checked first, so a true event acts only on a list that is in
                    // toggle mode.
                    if (RecyclerUtilsKt.getBindingAdapter(rv).getToggleMode()) {
                        fragment.toggleClick();
                    }
                }
                return;
            }
            case 1: {
                Integer value = (Integer) obj;
                // A null or nonzero value refreshes; only 0 is skipped.
                if (value == null || value.intValue() != 0) {
                    fragment.getBinding().refreshLayout.refresh();
                }
                return;
            }
            case 2: {
                Integer value = (Integer) obj;
                // Refreshes unless the value equals this fragment's type: type 1 ignores 1 but
                // refreshes on 2, and null always refreshes.
                if (value == null || value.intValue() != fragment.type) {
                    fragment.getBinding().refreshLayout.refresh();
                }
                return;
            }
            case 3:
                fragment.getBinding().refreshLayout.refresh();
                return;
            case 4: {
                CommonUiBean bean = (CommonUiBean) obj;
                // bean.data is cast to String and compared with "true"; any other value changes
                // nothing and shows no toast.
                if (((String) bean.data).equals("true")) {
                    // With type 1, a success removes the row at collectPosition and notifies just
                    // that removal; other types flip the item's collection flag and redraw the
                    // whole list.
                    if (fragment.type == 1) {
                        fragment.showViewToast("取消收藏成功");
                        RecyclerView rv = fragment.getBinding().recyclerView;
                        RecyclerUtilsKt.getMutable(rv).remove(fragment.collectPosition);
                        RecyclerUtilsKt.getBindingAdapter(rv).notifyItemRemoved(fragment.collectPosition);
                    } else {
                        fragment.currentItem.setIsCollection(!fragment.currentItem.getIsCollection());
                        RecyclerView rv = fragment.getBinding().recyclerView;
                        RecyclerUtilsKt.getBindingAdapter(rv).notifyDataSetChanged();
                        // The toast is chosen after the flip, so it reports the new state.
                        fragment.showViewToast(fragment.currentItem.getIsCollection() ? "添加收藏成功" : "取消收藏成功");
                    }
                    LiveEventBus.get("mine_d_s", Integer.TYPE).post(fragment.type);
                }
                return;
            }
            default: {
                CommonUiBean bean = (CommonUiBean) obj;
                if (((String) bean.data).equals("true")) {
                    // With type 2 the row at likePosition is removed; other types flip the like
                    // flag and move likeCount by one.
                    if (fragment.type == 2) {
                        fragment.showViewToast("取消点赞成功");
                        RecyclerView rv = fragment.getBinding().recyclerView;
                        RecyclerUtilsKt.getMutable(rv).remove(fragment.likePosition);
                        RecyclerUtilsKt.getBindingAdapter(rv).notifyItemRemoved(fragment.likePosition);
                    } else {
                        fragment.currentItem.setIsLike(!fragment.currentItem.getIsLike());
                        if (fragment.currentItem.getIsLike()) {
                            // For example, an unliked item with count 5 becomes liked with 6, and
                            // unliking it again gives 5.
                            fragment.currentItem.setLikeCount(fragment.currentItem.getLikeCount() + 1);
                            fragment.showViewToast("点赞成功");
                        } else {
                            fragment.currentItem.setLikeCount(fragment.currentItem.getLikeCount() - 1);
                            fragment.showViewToast("取消点赞成功");
                        }
                        RecyclerView rv = fragment.getBinding().recyclerView;
                        RecyclerUtilsKt.getBindingAdapter(rv).notifyDataSetChanged();
                    }
                    LiveEventBus.get("mine_d_s", Integer.TYPE).post(fragment.type);
                }
                return;
            }
        }
    }
}
