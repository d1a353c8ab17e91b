/*
 * Runs a social insurance calculator screen. onCreate fits the header to the status bar, and
 * initData limits both base inputs, attaches click listeners and observes the "social" event-bus
 * channel plus three view-model LiveData streams. Each stream goes through a SocialObserver told
 * apart only by its int argument. The public fields hold state that these listeners and observers
 * share. updateSocialInfo rebuilds the housing-fund section from houseRange, which must already be
 * set.
 */
package com.hrm.module_tool.ui;

import databinding.ToolLayoutActivitySocialCalculatorBinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import listener.SocialAreaClickListener;
import listener.SocialBackClickListener;
import listener.SocialFundClickListener;
import listener.SocialHouseFundCheckListener;
import listener.SocialHousePercentClickListener;
import listener.SocialInsuranceClickListener;
import listener.SocialLocationClickListener;
import listener.SocialObserver;
import listener.SocialResetClickListener;
import listener.SocialTypeClickListener;
import listener.SocialTypeSelectListener;

import com.ck.baseresoure.StatusBarUtil;
import com.hrm.module_support.base.BaseVMActivity;
import com.hrm.module_tool.bean.HouseRangeData;
import com.hrm.module_tool.bean.SocialHouseBean;
import com.hrm.module_tool.bean.SocialRangeBean;
import com.hrm.module_tool.bean.SocialTypeData;
import com.hrm.module_tool.dialog.TypeSelectDialog;
import com.hrm.module_tool.viewmodel.ToolPageViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import res.Layouts;

import java.text.MessageFormat;
import java.util.List;

import utils.ActivityStack;
import util.DecimalInputFilter;
import util.DensityUtil;
import util.NumberFormatUtil;
import util.StatusBarHeightUtil;

/**
 * SocialCalculatorActivity
 * 社保计算
 */
public final class SocialCalculatorActivity extends BaseVMActivity<ToolLayoutActivitySocialCalculatorBinding, ToolPageViewModel> {

    /**
     * Shared launcher instance; callers open this screen with Companion.startActivity(context).
     */
    public static final Launcher Companion = new Launcher(null);
    public boolean socialChecked;
    /**
     * Drives the fund checkbox, the visibility of the fund block and the percent hint in
     * updateSocialInfo.
     */
    public boolean fundEnabled;
    /**
     * updateSocialInfo always resets this to false and unselects ivCommercial.
     */
    public boolean commercialChecked;
    public SocialHouseBean houseBean;
    /**
     * Must be non-null before updateSocialInfo runs, or its first checkNotNull throws a
     * NullPointerException.
     */
    public HouseRangeData houseRange;
    public SocialRangeBean rangeBean;
    /**
     * Placed before the range text in updateSocialInfo's base-range label.
     */
    public String areaName = "";
    public SocialTypeData typeData;

    /**
     * Unlike the mortgage version, the listener gets only selectType and the activity, not the
     * list.
     */
    public static final void showTypeSelectDialog(SocialCalculatorActivity activity, List list, int selectType) {
        TypeSelectDialog dialog = new TypeSelectDialog(activity, list);
        dialog.show();
        dialog.setOnTypeSelectListener(new SocialTypeSelectListener(selectType, activity));
    }

    @Override
    public int getLayoutResId() {
        return Layouts.tool_layout_activity_social_calculator;
    }

    @Override
    public ToolPageViewModel getViewModel() {
        return this.createViewModel(ToolPageViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Both base inputs get the same two-digit filter and decimal keyboard.
        EditText baseInput = getBinding().edSocialBase;
        this.limitBaseInput(baseInput);
        baseInput = getBinding().edHouseBase;
        this.limitBaseInput(baseInput);
        View areaView = getBinding().layoutLocation;
        areaView.setOnClickListener(new SocialLocationClickListener(300L, areaView, this));
        // Observing with this activity as owner ties the event-bus subscription to the screen's
        // lifecycle. Tag 0 is the event-bus source, and tags 1..3 are the three LiveData streams
        // below.
        LiveEventBus.get("social", String.class).observe(this, new SocialObserver(this, 0));
        View reset = getBinding().tvReset;
        // The reset listener is the only one built without the activity.
        reset.setOnClickListener(new SocialResetClickListener(300L, reset));
        View area = getBinding().tvArea;
        area.setOnClickListener(new SocialAreaClickListener(300L, area, this));
        View range = getBinding().tvHousePercent;
        range.setOnClickListener(new SocialHousePercentClickListener(300L, range, this));
        View social = getBinding().tvSocialInsurance;
        social.setOnClickListener(new SocialInsuranceClickListener(300L, social, this));
        View fund = getBinding().tvFund;
        fund.setOnClickListener(new SocialFundClickListener(300L, fund, this));
        View commercial = getBinding().ivHouseFund;
        commercial.setOnClickListener(new SocialHouseFundCheckListener(300L, commercial, this));
        View type = getBinding().tvType;
        type.setOnClickListener(new SocialTypeClickListener(300L, type, this));
        this.getMViewModel().getSocialHouseLiveData().observe(this, new SocialObserver(this, 1));
        this.getMViewModel().getSocialRangeLiveData().observe(this, new SocialObserver(this, 2));
        this.getMViewModel().getSocialCalculateLiveData().observe(this, new SocialObserver(this, 3));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen in ActivityStack before any view setup; the mortgage screen does
        // not do this.
        ActivityStack.addActivity(this, SocialCalculatorActivity.class);
        StatusBarUtil.setDarkMode(this);
        int statusBarHeight = StatusBarHeightUtil.getStatusBarHeight(this);
        // Same header sizing as the mortgage screen: 44dp plus the status bar height, with
        // matching top padding.
        int titleHeight = DensityUtil.dp2px(this, 44.0F) + statusBarHeight;
        ViewGroup.LayoutParams layoutParams = getBinding().clTitle.getLayoutParams();
        layoutParams.height = titleHeight;
        getBinding().clTitle.setLayoutParams(layoutParams);
        getBinding().clTitle.setPadding(0, statusBarHeight, 0, 0);
        int bgHeight = DensityUtil.dp2px(this, 220.0F) + statusBarHeight;
        layoutParams = getBinding().ivBg.getLayoutParams();
        layoutParams.height = bgHeight;
        getBinding().ivBg.setLayoutParams(layoutParams);
        getBinding().ivBg.setPadding(0, statusBarHeight, 0, 0);
        View back = getBinding().ivBack;
        back.setOnClickListener(new SocialBackClickListener(300L, back, this));
    }

    /**
     * Reads four values from houseRange and runs checkNotNull before each read. It then unchecks
     * the commercial option, shows or hides the fund block based on fundEnabled, and clears the
     * fund base input.
     */
    public final void updateSocialInfo() {
        HouseRangeData rangeData = this.houseRange;
        Intrinsics.checkNotNull(rangeData);
        double enterprise = rangeData.getEnterprisePercent();
        rangeData = this.houseRange;
        Intrinsics.checkNotNull(rangeData);
        double person = rangeData.getPersonPercent();
        rangeData = this.houseRange;
        Intrinsics.checkNotNull(rangeData);
        double lowerLimit = rangeData.getBasicLowerLimit();
        HouseRangeData upperRangeData = this.houseRange;
        Intrinsics.checkNotNull(upperRangeData);
        double upperLimit = upperRangeData.getBasicUpperLimit();
        this.commercialChecked = false;
        getBinding().ivCommercial.setSelected(this.commercialChecked);
        getBinding().ivHouseFund.setSelected(this.fundEnabled);
        getBinding().layoutHouseFund.setVisibility(this.fundEnabled ? View.VISIBLE : View.GONE);
        getBinding().tvHousePercent.setHint(this.fundEnabled ? "选择公积金比例" : "不缴公积金");
        // Stored fractions are multiplied by 100 and formatted by MessageFormat's default number
        // pattern. Example: person 0.05 and enterprise 0.1 give 5 and 10.
        getBinding().tvHousePercent.setText(MessageFormat.format("个人{0}%-单位{1}%", new Object[]{person * 100, enterprise * 100}));
        getBinding().edHouseBase.setText("");
        getBinding().edHouseBase.setHint("请填写公积金基数");
        getBinding().tvHouseBaseRange.setText(MessageFormat.format("{0}公积金基数范围：{1}~{2}", new Object[]{this.areaName, NumberFormatUtil.formatNum(lowerLimit), NumberFormatUtil.formatNum(upperLimit)}));
    }

    /**
     * Replaces any existing filters. 8194 is the numeric keyboard with a decimal point; the filter
     * argument here is 2, while rate inputs use 3.
     */
    public final void limitBaseInput(EditText editText) {
        editText.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
        editText.setInputType(8194);
    }


    public static final class Launcher {
        public Launcher() {
        }

        public final void startActivity(Context context) {
            // Explicit Intent with no extras, so each new screen starts with its fields at their
            // defaults.
            Intent intent = new Intent(context, SocialCalculatorActivity.class);
            context.startActivity(intent);
        }

        public Launcher(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
