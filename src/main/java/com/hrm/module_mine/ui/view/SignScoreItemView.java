/*
 * One day tile of the sign-in strip. It inflates its layout into itself and takes its date and
 * score labels from XML attributes. setIsSigned then restyles the background and text colours for
 * one of three states.
 */
package com.hrm.module_mine.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import res.DrawableRes;
import app.api.LayoutRes;
import res.StyleableRes;
import app.api.ViewIds;
import kotlin.jvm.internal.Intrinsics;

/**
 * 打卡显示
 */
public final class SignScoreItemView extends FrameLayout {

    public ConstraintLayout container;
    public TextView dateText;
    public TextView scoreText;

    /**
     * This is the only constructor and it rejects a null attrs, so the tile can only be created
     * through layout inflation with attributes.
     */
    public SignScoreItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");

        // 加载布局
        View view = LayoutInflater.from(getContext()).inflate(LayoutRes.mine_item_score_sign_view, this);
        Intrinsics.checkNotNullExpressionValue(view, "from(context).inflate(R.\u2026em_score_sign_view, this)");

        // 获取自定义属性值
        TypedArray array = context.obtainStyledAttributes(attrs, StyleableRes.SignScoreItemView);
        Intrinsics.checkNotNullExpressionValue(array, "context.obtainStyledAttr\u2026leable.SignScoreItemView)");
        // getString returns null when an attribute is not set in XML, and setText(null) then shows
        // an empty label.
        String date = array.getString(StyleableRes.SignScoreItemView_textDate);
        String score = array.getString(StyleableRes.SignScoreItemView_textScore);

        // 查找子View
        this.container = view.findViewById(ViewIds.ctl_score);
        this.dateText = view.findViewById(ViewIds.tv_item_date);
        this.scoreText = view.findViewById(ViewIds.tv_item_score);

        // 设置自定义属性
        dateText.setText(date);
        scoreText.setText(score);

        // 释放资源
        array.recycle();
    }

    /**
     * Type 0 is not signed, 1 is today and 2 is already signed; any other value changes nothing.
     * States 1 and 2 overwrite the date label, and state 0 leaves whatever label the tile
     * currently shows.
     */
    public final void setIsSigned(int type) {
        switch (type) {
            case 0: // 未签到
                container.setBackgroundResource(DrawableRes.mine_shape_bg_f3f4f6_dp8);
                dateText.setTextColor(Color.parseColor("#FF333333"));
                scoreText.setTextColor(Color.parseColor("#FF6E7580"));
                break;
            case 1: // 今天
                container.setBackgroundResource(DrawableRes.mine_shape_bg_ffcd82_ff8a3b_dp8);
                dateText.setTextColor(Color.parseColor("#FF333333"));
                scoreText.setTextColor(Color.parseColor("#FFFFFFFF"));
                dateText.setText("今天");
                break;
            case 2: // 已签
                container.setBackgroundResource(DrawableRes.mine_shape_bg_fff6e5_dp8);
                dateText.setTextColor(Color.parseColor("#FF999999"));
                scoreText.setTextColor(Color.parseColor("#FF6E7580"));
                dateText.setText("已签");
                break;
            default:
                break;
        }
    }
}
