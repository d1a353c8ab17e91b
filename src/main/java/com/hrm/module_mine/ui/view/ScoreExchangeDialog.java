/*
 * Builds a bottom-anchored, full-width dialog that confirms a points exchange for one item. It
 * shows the item's name, its points cost and, when there is one, the first picture. It sets a
 * remark hint chosen by goods type and hooks up confirm, cancel and remark-text listeners, each
 * given this dialog. The caller supplies an ExchangeScoreListener through
 * setOnExchangeScoreProListener, and this dialog's listener field holds it for the click and text
 * handlers.
 */
package com.hrm.module_mine.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.hrm.module_mine.bean.ScoreGoodsDetailBean;
import com.hrm.module_mine.bean.ScoreGoodsDetailPicData;

import mineres.DialogStyleIds;
import mineres.MineLayoutIds;

import minebinding.ScoreExchangeDialogBinding;

import kotlin.jvm.internal.Intrinsics;

import mineview.ExchangeCancelClickListener;
import mineview.ExchangeConfirmClickListener;
import mineview.ExchangeRemarkWatcher;

public final class ScoreExchangeDialog extends Dialog {
    public Context context;
    public ScoreExchangeDialogBinding binding;
    public ScoreGoodsDetailBean detailBean;
    /**
     * Null until setOnExchangeScoreProListener is called.
     */
    public ExchangeScoreListener listener;

    public ScoreExchangeDialog(Context context, ScoreGoodsDetailBean detailBean) {
        // The animated common dialog style is passed to the Dialog superclass.
        super(context, DialogStyleIds.support_commonDialog_anim);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(detailBean, "detailBean");
        this.context = context;
        this.detailBean = detailBean;
        View view = LayoutInflater.from(this.context).inflate(MineLayoutIds.mine_layout_dialog_score_exchange, null, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(mContext)\n         \u2026re_exchange, null, false)");
        setContentView(view);
        // The binding is taken from the same inflated view that became the content, so its fields
        // refer to the views on screen.
        this.binding = (ScoreExchangeDialogBinding) DataBindingUtil.bind(view);
        Window window = getWindow();
        // Throws if the dialog has no window, since the layout and gravity calls below need one.
        Intrinsics.checkNotNull(window);
        // Full width with content height, at the bottom of the screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        // Neither the back key nor a touch outside closes the dialog, so only its own buttons act
        // on it.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);

        View confirmView = this.binding.confirmButton;
        confirmView.setOnClickListener(new ExchangeConfirmClickListener(300, confirmView, this));
        this.binding.goodsNameText.setText(detailBean.getData().getGoodsName());
        this.binding.integralText.setText(String.valueOf(detailBean.getData().getIntegral()));
        // The picture is set only when the list has an entry, which avoids an index error on an
        // empty list.
        if (!detailBean.getList().isEmpty()) {
            this.binding.goodsImage.setImageURI(((ScoreGoodsDetailPicData) detailBean.getList().get(0)).getPictureUrl());
        }
        String goodsType = detailBean.getData().getGoodsType();
        // Types "1" and "2" both get the address hint; any other type keeps the hint set in the
        // layout.
        if (Intrinsics.areEqual(goodsType, "1")) {
            this.binding.remarkInput.setHint("实物商品请备注详细的收货地址");
        } else if (Intrinsics.areEqual(goodsType, "2")) {
            this.binding.remarkInput.setHint("实物商品请备注详细的收货地址");
        }
        // The watcher is given this dialog so it can read or update the dialog's state as the
        // remark changes.
        this.binding.remarkInput.addTextChangedListener(new ExchangeRemarkWatcher(this));
        View cancelView = this.binding.cancelButton;
        cancelView.setOnClickListener(new ExchangeCancelClickListener(300, cancelView, this));
    }

    public final void setOnExchangeScoreProListener(ExchangeScoreListener exchangeScoreListener) {
        // Passing null is rejected, so a listener once set stays non-null.
        Intrinsics.checkNotNullParameter(exchangeScoreListener, "listener");
        this.listener = exchangeScoreListener;
    }

    /**
     * Receives the remark text entered in the dialog when an exchange goes ahead.
     */
    public interface ExchangeScoreListener {
        void onExchangeScorePro(String remark);
    }
}
