/*
 * Runs a mortgage calculator screen. onCreate fits the header to the status bar and attaches
 * listeners, each of which receives this activity. initData fills the two radio groups and
 * observes the view model's result LiveData. The listeners and this class share the loan, house
 * and repayment codes, the eight default rates, the selected years and three checked flags through
 * public fields and accessors. setLoanRate copies a stored rate into the visible rate fields,
 * setViewVisible switches between the single-loan and split-loan rows, and calculateLoanData
 * checks the text fields and sends a key/value map to the view model.
 */
package com.hrm.module_tool.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import listener.MortgageBackClickListener;
import listener.MortgageCalculateClickListener;
import listener.MortgageCheckedChangeListener;
import listener.MortgageFundRateCheckListener;
import listener.MortgageFundYearClickListener;
import listener.MortgageHelpClickListener;
import listener.MortgageLoanRateCheckListener;
import listener.MortgageLoanTypeClickListener;
import listener.MortgageLoanYearClickListener;
import listener.MortgageTradeRateCheckListener;
import listener.MortgageTradeYearClickListener;
import listener.MortgageTypeSelectListener;
import listener.MortgageYearSelectListener;

import com.ck.baseresoure.StatusBarUtil;
import com.hrm.module_support.base.BaseVMActivity;
import com.hrm.module_tool.dialog.TypeSelectDialog;
import com.hrm.module_tool.viewmodel.ToolPageViewModel;

import databinding.ToolLayoutActivityMortgageCalculatorBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Ref;

import observer.CalculatorResultObserver;

import res.Layouts;

import util.DecimalInputFilter;
import util.DensityUtil;
import util.StatusBarHeightUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * MortgageCalculatorActivity
 * 房贷计算
 */
public final class MortgageCalculatorActivity extends BaseVMActivity<ToolLayoutActivityMortgageCalculatorBinding, ToolPageViewModel> {

    /**
     * Shared launcher instance, so callers open this screen with Companion.startActivity(context)
     * rather than building the Intent themselves.
     */
    public static final Launcher Companion = new Launcher(null);
    /**
     * Labels given to rgRepayType in initData, so the group offers exactly these two repayment
     * choices.
     */
    public final String[] repayTypeList = {"等额本息", "等额本金"};
    /**
     * Labels given to rgHouseType in initData; setLoanRate treats houseType 1 as one case and any
     * other value as the second-home case.
     */
    public final String[] houseTypeList = {"首套房", "二套房"};
    /**
     * Three loan-kind labels set in the constructor; their positions 0..2 match the argument range
     * that setViewVisible handles.
     */
    public String[] loanTypeList;
    /**
     * Sent unchanged as "RepayType" by calculateLoanData; starts at 1.
     */
    public int repayType;
    /**
     * Starts at 1, which makes setLoanRate pick the First/Normal rates; any other value picks the
     * Second/Third rates. Also sent as "HouseType".
     */
    public int houseType;
    /**
     * 公积金5年内贷款利率
     */
    public double fundFirstRate;
    /**
     * 公积金5年内第二次购房贷款利率
     */
    public double fundSecondRate;
    /**
     * 公积金5年外贷款利率
     */
    public double fundNormalRate;
    /**
     * 公积金5年外第二次购房贷款利率
     */
    public double fundThirdRate;
    /**
     * 商业贷款5年内贷款利率
     */
    public double bussFirstRate;
    /**
     * 商业贷款5年内第二次购房贷款利率
     */
    public double bussSecondRate;
    /**
     * 商业贷款5年外贷款利率
     */
    public double bussNormalRate;
    /**
     * 商业贷款5年外第二次购房贷款利率
     */
    public double bussThirdRate;
    /**
     * 公积金贷款年限
     */
    public int fundSelectYear;
    /**
     * 商贷贷款年限
     */
    public int tradeSelectYear;
    /**
     * loanType codes as this class reads them: 1 sends Business* fields and uses commercial rates,
     * and 2 sends Social* fields and uses fund rates. 3 is the combined loan, which needs both
     * sets. calculateLoanData also treats any value other than 1 or 2 as combined. The
     * default is 2.
     */
    public int loanType;

    /**
     * This class only stores these three flags through the accessors below and never branches on
     * them itself; all three start false.
     */
    public boolean normalRateChecked;
    public boolean fundRateChecked;

    public boolean tradeRateChecked;


    /**
     * Defaults: repayment and house type 1, loanType 2 (fund loan), and eight rates that
     * setLoanRate copies into the rate fields until a setter replaces them.
     */
    public MortgageCalculatorActivity() {
        this.loanTypeList = new String[] { "公积金贷款", "商业贷款", "组合贷款" };
        this.repayType = 1;
        this.houseType = 1;
        this.fundFirstRate = 2.6;
        this.fundSecondRate = 3.025;
        this.fundNormalRate = 3.10;
        this.fundThirdRate = 3.575;
        this.bussFirstRate = 3.55;
        this.bussSecondRate = 4.15;
        this.bussNormalRate = 4.20;
        this.bussThirdRate = 4.80;
        this.loanType = 2;
    }

    /**
     * Reads all nine text fields whatever the loan type, then checks amount, years and rate in
     * that order. The first empty field shows a toast and returns, so the user sees at most one
     * message and nothing is sent. Only emptiness is checked; the text is passed on as typed.
     * Example: loanType 3 with fund amount "50" and trade amount empty stops at the first check.
     */
    public static final void calculateLoanData(MortgageCalculatorActivity activity) {
        String loanMoney = activity.getBinding().tvLoanMoney.getText().toString();
        String loanYear = activity.getBinding().tvLoanYear.getText().toString();
        String fundLoanYear = activity.getBinding().tvFundLoanYear.getText().toString();
        String tradeLoanYear = activity.getBinding().tvTradeLoanYear.getText().toString();
        String loanRate = activity.getBinding().tvLoanRate.getText().toString();
        String fundLoanRate = activity.getBinding().tvFundLoanRate.getText().toString();
        String tradeLoanRate = activity.getBinding().tvTradeLoanRate.getText().toString();
        String fundLoanMoney = activity.getBinding().tvFundLoanMoney.getText().toString();
        String tradeLoanMoney = activity.getBinding().tvTradeLoanMoney.getText().toString();
        // loanType 1 and 2 need only the single fields. Every other value needs both the fund and
        // the trade field to be non-empty.
        if (activity.loanType != 1 && activity.loanType != 2) {
            if (TextUtils.isEmpty(fundLoanMoney) || TextUtils.isEmpty(tradeLoanMoney)) {
                activity.showViewToast("请输入贷款金额");
                return;
            }
        } else if (TextUtils.isEmpty(loanMoney)) {
            activity.showViewToast("请输入贷款金额");
            return;
        }
        if (activity.loanType != 1 && activity.loanType != 2) {
            if (TextUtils.isEmpty(fundLoanYear) || TextUtils.isEmpty(tradeLoanYear)) {
                activity.showViewToast("请选择贷款年数");
                return;
            }
        } else if (TextUtils.isEmpty(loanYear)) {
            activity.showViewToast("请选择贷款年数");
            return;
        }
        if (activity.loanType != 1 && activity.loanType != 2) {
            if (TextUtils.isEmpty(fundLoanRate) || TextUtils.isEmpty(tradeLoanRate)) {
                activity.showViewToast("请输入贷款利率");
                return;
            }
        } else if (TextUtils.isEmpty(loanRate)) {
            activity.showViewToast("请输入贷款利率");
            return;
        }
        // LinkedHashMap keeps insertion order, so LoanType is always the first key and RepayType
        // and HouseType are always the last two.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("LoanType", String.valueOf(activity.loanType));
        // Example: loanType 1 with "100", "20" and "4.2" produces LoanType=1, BusinessMoney=100,
        // BusinessYears=20, BusinessRate=4.2, RepayType=1, HouseType=1. The combined branch sends
        // six values taken from the split fields.
        if (activity.loanType == 1) {
            params.put("BusinessMoney", loanMoney);
            params.put("BusinessYears", loanYear);
            params.put("BusinessRate", loanRate);
        } else if (activity.loanType == 2) {
            params.put("SocialMoney", loanMoney);
            params.put("SocialYears", loanYear);
            params.put("SocialRate", loanRate);
        } else {
            params.put("SocialMoney", fundLoanMoney);
            params.put("BusinessMoney", tradeLoanMoney);
            params.put("SocialYears", fundLoanYear);
            params.put("BusinessYears", tradeLoanYear);
            params.put("BusinessRate", tradeLoanRate);
            params.put("SocialRate", fundLoanRate);
        }
        params.put("RepayType", String.valueOf(activity.repayType));
        params.put("HouseType", String.valueOf(activity.houseType));
        // No value is returned here. The result arrives through the mortgage LiveData observed in
        // initData.
        activity.getMViewModel().mortgageCalculate(params);
    }

    /**
     * The listener is attached after show() and is given the target TextView, the same list
     * instance and the activity.
     */
    public static final void showTypeSelectDialog(MortgageCalculatorActivity activity, List list, TextView view) {
        TypeSelectDialog dialog = new TypeSelectDialog(activity, list);
        dialog.show();
        dialog.setOnTypeSelectListener(new MortgageTypeSelectListener(view, list, activity));
    }

    /**
     * The list is held in a Kotlin Ref.ObjectRef so the listener receives the very list the dialog
     * displays. selectType is passed to the listener unchanged.
     */
    public static final void showYearSelectDialog(MortgageCalculatorActivity activity, int selectType) {
        Ref.ObjectRef<List<String>> yearsRef = new Ref.ObjectRef<>();
        yearsRef.element = new ArrayList<>();
        // years 1..30
        for (int year = 1; year < 31; year++) {
            yearsRef.element.add(String.valueOf(year));
        }
        TypeSelectDialog dialog = new TypeSelectDialog(activity, yearsRef.element);
        dialog.show();
        dialog.setOnTypeSelectListener(new MortgageYearSelectListener(activity, yearsRef, selectType));
    }

    @Override
    public int getLayoutResId() {
        return Layouts.tool_layout_activity_mortgage_calculator;
    }

    @Override
    public ToolPageViewModel getViewModel() {
        return this.createViewModel(ToolPageViewModel.class);
    }

    @Override
    public void initData() {
        // super.initData runs first. Observing with this activity as lifecycle owner ties the
        // result observer to the screen's lifecycle.
        super.initData();

        getBinding().rgRepayType.setDataList(this.repayTypeList);
        getBinding().rgHouseType.setDataList(this.houseTypeList);
        this.getMViewModel().getMortgageDataLiveData().observe(this, new CalculatorResultObserver(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every getBinding() call in this method comes after super.onCreate returns.
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDarkMode(this);
        int statusBarHeight = StatusBarHeightUtil.getStatusBarHeight(this);
        // Header height is 44dp plus the status bar. Example: if dp2px yields 132 and the status
        // bar is 72, the height is 204 and the 72 top padding keeps the title below the status
        // bar.
        int titleHeight = DensityUtil.dp2px(this, 44.0F) + statusBarHeight;
        ViewGroup.LayoutParams titleParams = getBinding().clTitle.getLayoutParams();
        titleParams.height = titleHeight;
        getBinding().clTitle.setLayoutParams(titleParams);
        getBinding().clTitle.setPadding(0, statusBarHeight, 0, 0);
        // The background image gets the same treatment with 220dp, so it also extends under the
        // status bar.
        int bgHeight = DensityUtil.dp2px(this, 220.0F) + statusBarHeight;
        ViewGroup.LayoutParams bgParams = getBinding().ivBg.getLayoutParams();

        bgParams.height = bgHeight;
        getBinding().ivBg.setLayoutParams(bgParams);
        getBinding().ivBg.setPadding(0, statusBarHeight, 0, 0);
        View clickView = getBinding().ivHelp;
        // Each click listener gets the same 300L value, its own view and this activity.
        clickView.setOnClickListener(new MortgageHelpClickListener(300L, clickView, this));
        clickView = getBinding().ivBack;
        clickView.setOnClickListener(new MortgageBackClickListener(300L, clickView, this));
        // Both radio groups share one listener class; the second argument, 0 or 1, is the only
        // thing that tells the two groups apart.
        getBinding().rgRepayType.setOnCheckedChangeListener(new MortgageCheckedChangeListener(this, 0));
        getBinding().rgHouseType.setOnCheckedChangeListener(new MortgageCheckedChangeListener(this, 1));
        clickView = getBinding().tvLoanType;
        clickView.setOnClickListener(new MortgageLoanTypeClickListener(300L, clickView, this));
        clickView = getBinding().tvLoanYear;
        clickView.setOnClickListener(new MortgageLoanYearClickListener(300L, clickView, this));
        clickView = getBinding().tvFundLoanYear;
        clickView.setOnClickListener(new MortgageFundYearClickListener(300L, clickView, this));
        clickView = getBinding().tvTradeLoanYear;
        clickView.setOnClickListener(new MortgageTradeYearClickListener(300L, clickView, this));
        View loanRateCheck = getBinding().ivLoanRateCheck;
        loanRateCheck.setOnClickListener(new MortgageLoanRateCheckListener(300L, loanRateCheck, this));
        View fundRateCheck = getBinding().ivFundRateCheck;
        fundRateCheck.setOnClickListener(new MortgageFundRateCheckListener(300L, fundRateCheck, this));
        View tradeRateCheck = getBinding().ivTradeRateCheck;
        tradeRateCheck.setOnClickListener(new MortgageTradeRateCheckListener(300L, tradeRateCheck, this));


        View calculate = getBinding().tvCalculate;
        calculate.setOnClickListener(new MortgageCalculateClickListener(300L, calculate, this));
        // All three rate inputs, single, fund and trade, get identical filters and keyboard type.
        EditText rateInput = getBinding().tvLoanRate;
        this.limitRateInput(rateInput);
        rateInput = getBinding().tvFundLoanRate;
        this.limitRateInput(rateInput);
        rateInput = getBinding().tvTradeLoanRate;
        this.limitRateInput(rateInput);
    }

    /**
     * Arguments 0 and 1 show the single money, year and rate rows and hide the fund and trade
     * pairs. 2 does the reverse. Any other value leaves every row as it was.
     */
    public final void setViewVisible(int loanType) {
        if (loanType != 0) {
            if (loanType != 1) {
                if (loanType == 2) {
                    getBinding().layoutLoanMoney.setVisibility(View.GONE);
                    getBinding().layoutFundLoanMoney.setVisibility(View.VISIBLE);
                    getBinding().layoutTradeLoanMoney.setVisibility(View.VISIBLE);
                    getBinding().layoutLoanYear.setVisibility(View.GONE);
                    getBinding().layoutFundLoanYear.setVisibility(View.VISIBLE);
                    getBinding().layoutTradeLoanYear.setVisibility(View.VISIBLE);
                    getBinding().layoutLoanRate.setVisibility(View.GONE);
                    getBinding().layoutFundLoanRate.setVisibility(View.VISIBLE);
                    getBinding().layoutTradeLoanRate.setVisibility(View.VISIBLE);
                }
            } else {
                getBinding().layoutLoanMoney.setVisibility(View.VISIBLE);
                getBinding().layoutFundLoanMoney.setVisibility(View.GONE);
                getBinding().layoutTradeLoanMoney.setVisibility(View.GONE);
                getBinding().layoutLoanYear.setVisibility(View.VISIBLE);
                getBinding().layoutFundLoanYear.setVisibility(View.GONE);
                getBinding().layoutTradeLoanYear.setVisibility(View.GONE);
                getBinding().layoutLoanRate.setVisibility(View.VISIBLE);
                getBinding().layoutFundLoanRate.setVisibility(View.GONE);
                getBinding().layoutTradeLoanRate.setVisibility(View.GONE);
            }
        } else {
            getBinding().layoutLoanMoney.setVisibility(View.VISIBLE);
            getBinding().layoutFundLoanMoney.setVisibility(View.GONE);
            getBinding().layoutTradeLoanMoney.setVisibility(View.GONE);
            getBinding().layoutLoanYear.setVisibility(View.VISIBLE);
            getBinding().layoutFundLoanYear.setVisibility(View.GONE);
            getBinding().layoutTradeLoanYear.setVisibility(View.GONE);
            getBinding().layoutLoanRate.setVisibility(View.VISIBLE);
            getBinding().layoutFundLoanRate.setVisibility(View.GONE);
            getBinding().layoutTradeLoanRate.setVisibility(View.GONE);
        }
    }

    /**
     * setFilters replaces any filters already on the view. 8194 is TYPE_CLASS_NUMBER |
     * TYPE_NUMBER_FLAG_DECIMAL, a numeric keyboard that allows a decimal point.
     */
    public final void limitRateInput(EditText editText) {
        editText.setFilters(new InputFilter[]{new DecimalInputFilter(3)});
        editText.setInputType(8194);
    }

    public final double getFundFirstRate() {
        return this.fundFirstRate;
    }

    /**
     * These rate setters only store the value. The visible rate fields change only when
     * setLoanRate runs again.
     */
    public final void setFundFirstRate(double rate) {
        this.fundFirstRate = rate;
    }

    public final double getFundSecondRate() {
        return this.fundSecondRate;
    }

    public final void setFundSecondRate(double rate) {
        this.fundSecondRate = rate;
    }

    public final double getFundNormalRate() {
        return this.fundNormalRate;
    }

    public final void setFundNormalRate(double rate) {
        this.fundNormalRate = rate;
    }

    public final double getFundThirdRate() {
        return this.fundThirdRate;
    }

    public final void setFundThirdRate(double rate) {
        this.fundThirdRate = rate;
    }

    public final double getBussFirstRate() {
        return this.bussFirstRate;
    }

    public final void setBussFirstRate(double rate) {
        this.bussFirstRate = rate;
    }

    public final double getBussSecondRate() {
        return this.bussSecondRate;
    }

    public final void setBussSecondRate(double rate) {
        this.bussSecondRate = rate;
    }

    public final double getBussNormalRate() {
        return this.bussNormalRate;
    }

    public final void setBussNormalRate(double rate) {
        this.bussNormalRate = rate;
    }

    public final double getBussThirdRate() {
        return this.bussThirdRate;
    }

    public final void setBussThirdRate(double rate) {
        this.bussThirdRate = rate;
    }

    public final int getFundSelectYear() {
        return this.fundSelectYear;
    }

    /**
     * Stores the year only; it does not refresh any rate text.
     */
    public final void setFundSelectYear(int year) {
        this.fundSelectYear = year;
    }

    public final int getTradeSelectYear() {
        return this.tradeSelectYear;
    }

    public final void setTradeSelectYear(int year) {
        this.tradeSelectYear = year;
    }

    public final int getLoanType() {
        return this.loanType;
    }

    /**
     * Stores the code only. Row visibility and rate text are updated separately through
     * setViewVisible and setLoanRate.
     */
    public final void setLoanType(int type) {
        this.loanType = type;
    }

    /**
     * Picks a stored rate from the year and houseType and writes it as text. loanType 1 uses
     * tradeSelectYear and the commercial rates for tvLoanRate. 2 uses fundSelectYear and the fund
     * rates for tvLoanRate. 3 fills both split fields. Any other value writes nothing. Years 1..5
     * take the First or Second rate, while 0 or above 5 take the Normal or Third rate. Example:
     * loanType 2, houseType 1, year 6 writes String.valueOf(3.10), which is "3.1".
     */
    public final void setLoanRate(int fundSelectYear, int tradeSelectYear, int loanType) {
        if (loanType != 1) {
            if (loanType != 2) {
                // In the combined case the fund and trade rates are chosen independently, each
                // from its own year.
                if (loanType == 3) {
                    if (this.houseType == 1) {
                        // A year of 0 gets the same rate as a term over five years.
                        if (fundSelectYear == 0) {
                            getBinding().tvFundLoanRate.setText(String.valueOf(this.fundNormalRate));
                        } else if (fundSelectYear <= 5) {
                            getBinding().tvFundLoanRate.setText(String.valueOf(this.fundFirstRate));
                        } else {
                            getBinding().tvFundLoanRate.setText(String.valueOf(this.fundNormalRate));
                        }

                        if (tradeSelectYear == 0) {
                            getBinding().tvTradeLoanRate.setText(String.valueOf(this.bussNormalRate));
                        } else if (tradeSelectYear <= 5) {
                            getBinding().tvTradeLoanRate.setText(String.valueOf(this.bussFirstRate));
                        } else {
                            getBinding().tvTradeLoanRate.setText(String.valueOf(this.bussNormalRate));
                        }
                    } else {
                        if (fundSelectYear == 0) {
                            getBinding().tvFundLoanRate.setText(String.valueOf(this.fundThirdRate));
                        } else if (fundSelectYear <= 5) {
                            getBinding().tvFundLoanRate.setText(String.valueOf(this.fundSecondRate));
                        } else {
                            getBinding().tvFundLoanRate.setText(String.valueOf(this.fundThirdRate));
                        }

                        if (tradeSelectYear == 0) {
                            getBinding().tvTradeLoanRate.setText(String.valueOf(this.bussThirdRate));
                        } else if (tradeSelectYear <= 5) {
                            getBinding().tvTradeLoanRate.setText(String.valueOf(this.bussSecondRate));
                        } else {
                            getBinding().tvTradeLoanRate.setText(String.valueOf(this.bussThirdRate));
                        }
                    }
                }
            } else if (this.houseType == 1) {
                if (fundSelectYear == 0) {
                    getBinding().tvLoanRate.setText(String.valueOf(this.fundNormalRate));
                } else if (fundSelectYear <= 5) {
                    getBinding().tvLoanRate.setText(String.valueOf(this.fundFirstRate));
                } else {
                    getBinding().tvLoanRate.setText(String.valueOf(this.fundNormalRate));
                }
            } else if (fundSelectYear == 0) {
                getBinding().tvLoanRate.setText(String.valueOf(this.fundThirdRate));
            } else if (fundSelectYear <= 5) {
                getBinding().tvLoanRate.setText(String.valueOf(this.fundSecondRate));
            } else {
                getBinding().tvLoanRate.setText(String.valueOf(this.fundThirdRate));
            }
        } else if (this.houseType == 1) {
            if (tradeSelectYear == 0) {
                getBinding().tvLoanRate.setText(String.valueOf(this.bussNormalRate));
            } else if (tradeSelectYear <= 5) {
                getBinding().tvLoanRate.setText(String.valueOf(this.bussFirstRate));
            } else {
                getBinding().tvLoanRate.setText(String.valueOf(this.bussNormalRate));
            }
        } else if (tradeSelectYear == 0) {
            getBinding().tvLoanRate.setText(String.valueOf(this.bussThirdRate));
        } else if (tradeSelectYear <= 5) {
            getBinding().tvLoanRate.setText(String.valueOf(this.bussSecondRate));
        } else {
            getBinding().tvLoanRate.setText(String.valueOf(this.bussThirdRate));
        }

    }

    /**
     * Returns the array itself, so writes through it change the labels this activity holds.
     */
    public final String[] getLoanTypeList() {
        return this.loanTypeList;
    }

    public final void setLoanTypeList(String[] list) {
        this.loanTypeList = list;
    }

    public final boolean isNormalRateChecked() {
        return this.normalRateChecked;
    }

    public final void setNormalRateChecked(boolean checked) {
        this.normalRateChecked = checked;
    }

    public final boolean isFundRateChecked() {
        return this.fundRateChecked;
    }

    public final void setFundRateChecked(boolean checked) {
        this.fundRateChecked = checked;
    }

    public final boolean isTradeRateChecked() {
        return this.tradeRateChecked;
    }

    public final void setTradeRateChecked(boolean checked) {
        this.tradeRateChecked = checked;
    }

    /**
     * Holder type for Companion. The marker constructor only delegates to the no-argument
     * constructor and ignores its argument.
     */
    public static final class Launcher {
        public Launcher() {
        }

        public final void startActivity(Context context) {
            // No extras or flags are added, so each new screen starts with the constructor
            // defaults.
            Intent intent = new Intent(context, MortgageCalculatorActivity.class);
            context.startActivity(intent);
        }

        public Launcher(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
