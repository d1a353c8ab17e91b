/*
 * Shows the details of one points-mall item, whose id comes from the launching Intent. It
 * subscribes to the goods-detail and exchange-result LiveData and then requests the detail. One
 * observer class handles both, told apart by mode 0 or 1. Tapping exchange leads to
 * showScoreExchangeDialog, which builds a ScoreExchangeDialog from goodsDetail and wires its
 * exchange callback to GoodsExchangeListener. goodsDetail must therefore be filled before the
 * dialog is opened.
 */
package com.hrm.module_mine.ui.score;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.hrm.module_mine.bean.ScoreGoodsDetailBean;
import com.hrm.module_mine.ui.view.ScoreExchangeDialog;
import com.hrm.module_mine.viewModel.ScoreViewModel;
import com.hrm.module_support.base.BaseVMActivity;

import mineres.MineLayoutIds;

import minebinding.ScoreMallDetailBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import minescore.GoodsExchangeListener;
import minescore.ScoreMallBackClickListener;
import minescore.ScoreMallDetailObserver;
import minescore.ScoreMallExchangeClickListener;

import kotlin.text.StringsKt;

public final class ScoreMallDetailActivity extends BaseVMActivity<ScoreMallDetailBinding, ScoreViewModel> {
    /**
     * Stays null until something stores the loaded detail; showScoreExchangeDialog throws if it is
     * still null.
     */
    public ScoreGoodsDetailBean goodsDetail;
    /**
     * Set from the "id" extra in initData.
     */
    public String goodsId = "";
    public static final Launcher Companion = new Launcher(null);

    public static final void showScoreExchangeDialog(ScoreMallDetailActivity activity) {
        ScoreGoodsDetailBean bean = activity.goodsDetail;
        // checkNotNull throws a NullPointerException here if the detail has not been loaded yet.
        Intrinsics.checkNotNull(bean);
        ScoreExchangeDialog dialog = new ScoreExchangeDialog(activity, bean);
        dialog.setOnExchangeScoreProListener(new GoodsExchangeListener(activity, dialog));
        dialog.show();
    }

    @Override
    public int getLayoutResId() {
        return MineLayoutIds.mine_layout_activity_score_mall_detail;
    }

    @Override
    public void initData() {
        super.initData();

        // String.valueOf turns a missing extra into the text "null", which is not blank, so only
        // an empty or whitespace id reaches finish().
        this.goodsId = String.valueOf(getIntent().getStringExtra("id"));
        if (StringsKt.isBlank(this.goodsId)) {
            // finish() only schedules closing; the rest of initData still runs, including the
            // detail request.
            finish();
        }
        View backView = getBinding().backButton;
        backView.setOnClickListener(new ScoreMallBackClickListener(300, backView, this));
        View exchangeView = getBinding().exchangeButton;
        exchangeView.setOnClickListener(new ScoreMallExchangeClickListener(300, exchangeView, this));
        // Both observers are in place before the request below is made; 0 handles the detail
        // result and 1 the exchange result.
        getMViewModel().getMGoodsDetailLiveData().observe(this, new ScoreMallDetailObserver(this, 0));
        getMViewModel().getMGoodsExchangeLiveData().observe(this, new ScoreMallDetailObserver(this, 1));
        getMViewModel().getGoodsDetail(this.goodsId);
    }

    @Override
    public ScoreViewModel getViewModel() {
        return createViewModel(ScoreViewModel.class);
    }

    public static final class Launcher {
        public Launcher() {
        }

        public final void startScoreMallDetail(Context context, String id) {
            Intrinsics.checkNotNullParameter(context, "context");
            // The id must be non-null; it travels as the "id" string extra that initData reads.
            Intrinsics.checkNotNullParameter(id, "id");
            Intent intent = new Intent(context, ScoreMallDetailActivity.class);
            intent.putExtra("id", id);
            context.startActivity(intent);
        }

        public Launcher(DefaultConstructorMarker marker) {
        }
    }
}
