/*
 * One observer class serves the two LiveData results of the goods screen, branching on a kind
 * fixed when the activity subscribes it. For the detail, a successful response is stored on the
 * activity, where the exchange button checks for it before opening the dialog. For the exchange
 * answer, only a toast is shown.
 */
package minescore;

import androidx.lifecycle.Observer;

import com.hrm.module_mine.bean.ScoreGoodsDetailBean;
import com.hrm.module_mine.ui.score.ScoreMallDetailActivity;
import com.hrm.module_support.bean.CommonUiBean;

import kotlin.jvm.internal.Intrinsics;

/**
 * One observer for the two ScoreMallDetailActivity streams: kind 0 the goods detail, kind 1 the
 * exchange answer. Both carry the response status in errorMsg.
 */
public final class ScoreMallDetailObserver implements Observer {
    public final ScoreMallDetailActivity activity;
    public final int kind;

    public ScoreMallDetailObserver(ScoreMallDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object obj) {
        CommonUiBean bean = (CommonUiBean) obj;
        if (this.kind == 0) {
            // goods detail: kept for the exchange dialog, its name shown as the title
            if (Intrinsics.areEqual(bean.errorMsg, "Success") && bean.data != null) {
                this.activity.goodsDetail = (ScoreGoodsDetailBean) bean.data;
                // getData here is a call on the stored detail, and its goods name becomes the
                // screen title.
                this.activity.getBinding().titleText.setText(this.activity.goodsDetail.getData().getGoodsName());
            }
            return;
        }
        // exchange answer: data holds the server's message, on success and on refusal alike
        String message = bean.data != null ? (String) bean.data : bean.errorMsg;
        // Nothing is shown when both data and errorMsg are null.
        if (message != null) {
            this.activity.showViewToast(message);
        }
    }
}
