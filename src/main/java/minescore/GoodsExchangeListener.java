/*
 * Links the exchange dialog's confirm callback to the goods screen's view model. It sends the
 * activity's goodsId and the given remark to exchangeGoods. The dialog is dismissed as soon as the
 * request is started, without waiting for the answer.
 */
package minescore;

import com.hrm.module_mine.ui.score.ScoreMallDetailActivity;
import com.hrm.module_mine.ui.view.ScoreExchangeDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exchanges the goods of ScoreMallDetailActivity with the remark typed in the dialog, then closes
 * the dialog. The answer reaches ScoreMallDetailObserver kind 1.
 */
public final class GoodsExchangeListener implements ScoreExchangeDialog.ExchangeScoreListener {
    public final ScoreMallDetailActivity activity;
    public final ScoreExchangeDialog dialog;

    public GoodsExchangeListener(ScoreMallDetailActivity activity, ScoreExchangeDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onExchangeScorePro(String remark) {
        // A null remark fails here, before any request is sent.
        Intrinsics.checkNotNullParameter(remark, "remark");
        this.activity.getMViewModel().exchangeGoods(this.activity.goodsId, remark);
        this.dialog.dismiss();
    }
}
