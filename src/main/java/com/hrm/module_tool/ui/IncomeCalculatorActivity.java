/*
 * Runs an income-tax calculator screen on Android. The user picks one of eleven income types,
 * fills in amounts and taps calculate. A click handler then checks the fields, stores a JSON list
 * of label/value rows in resultJson, builds a string map of the inputs and passes it with the type
 * index to the view model's getSalary, whose LiveData is observed from initData. Type 0 uses the
 * salary layout, where text watchers multiply each monthly amount by the chosen month count; the
 * other types are set up by initOtherView. The static helpers and the listener objects built here
 * all receive the activity, whose public fields carry the shared state.
 */
package com.hrm.module_tool.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import databinding.IncomeCalculatorBinding;

import uihelper.ThrottledBackClickListener;
import uihelper.ThrottledClickListener;
import uihelper.ThrottledSubmitClickListener;
import uihelper.ThrottledMonthClickListener;
import uihelper.ThrottledViewClickListener;
import uihelper.TrimmedEditTextReader;
import uihelper.TrimmedTextReader;
import uihelper.TypeSelectResultListener;

import com.ck.baseresoure.CommonUtils;
import com.ck.baseresoure.StatusBarUtil;
import com.google.gson.Gson;
import com.hrm.module_support.base.BaseVMActivity;
import com.hrm.module_tool.bean.IncomeCalculatorResultData;
import com.hrm.module_tool.dialog.TypeSelectDialog;
import com.hrm.module_tool.viewmodel.ToolPageViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import listeners.HousingTypeChangeListener;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import observer.CalculatorResultObserver;

import utils.ActivityStack;
import util.DecimalInputFilter;
import util.DensityUtil;
import util.NumberFormatUtil;
import util.StatusBarHeightUtil;

import res.ToolLayout;

/**
 * Screen for the tax calculator; the binding and view model type arguments fix what getBinding and
 * getMViewModel return in the static helpers below.
 */
public final class IncomeCalculatorActivity extends BaseVMActivity<IncomeCalculatorBinding, ToolPageViewModel> {

    /**
     * Single shared instance holding startActivity, the entry point for opening this screen.
     */
    public static final IncomeCalculatorCompanion Companion = new IncomeCalculatorCompanion(null);

    // Index into incomeTypeNames of the selected income type
    public int incomeType;

    /**
     * Eleven names at indices 0 to 10. Index 0 selects the salary form, and indices 1 to 10 are
     * the cases in initOtherView. The name at incomeType is shown in tvIncomeType and copied into
     * the first result row.
     */
    public List<String> incomeTypeNames = CollectionsKt.mutableListOf("工资、薪金", "年终奖-单独计税", "劳务报酬", "个体工商户生产、经营", "对企事业单位的承包、承租经营", "稿酬", "特许权使用费", "财产租赁", "财产转让", "利息、股息、红利", "偶然所得");

    /**
     * Two labels handed to rgHousingType in initData; initOtherView makes that group visible only
     * for type 7.
     */
    public final String[] housingTypes = {"住房","非住房"};


    /**
     * Field label for the current non-salary type, set by initOtherView. It feeds the field title,
     * the missing-input toast and the second result row, so it stays empty until initOtherView has
     * run.
     */
    public String incomeLabel = "";
    /**
     * Read only by otherClick for type 7: true gives the 租房 row and the string "true" under Type
     * in the request map. It starts as true.
     */
    public boolean isRented = true;
    /**
     * Gson JSON of the result rows, rewritten by otherClick or salaryClick just before each
     * getSalary call.
     */
    public String resultJson = "";
    /**
     * Starts at "1" and is overwritten only by otherClick for type 4, with the selected month
     * text.
     */
    public String monthCount = "1";

    // Shows the monthly amount multiplied by the selected number of months
    public static final void changeSalaryAccumulated(IncomeCalculatorActivity activity, String amount,
            TextView view) {
        // The month count comes from the current tvMonth text; if either it or the amount is
        // blank, the view keeps its old text.
        String months = TrimmedTextReader.read(activity.getBinding().tvMonth);
        if (!StringsKt.isBlank(months) && !StringsKt.isBlank(amount)) {
            // For example, amount "5000.5" with months "3" gives formatNum(15001.5); the month
            // must parse as an int and the amount as a double.
            view.setText(NumberFormatUtil.formatNum(Double.parseDouble(amount) * Integer.parseInt(months)));
        }
    }

    // Resets the form for every income type other than salary
    public static final void initOtherView(IncomeCalculatorActivity activity) {
        // Hides the month picker, housing choice and salary block and empties both inputs, so
        // nothing entered under the previous type carries over.
        activity.getBinding().clMonth.setVisibility(View.GONE);
        activity.getBinding().clHousingType.setVisibility(View.GONE);
        activity.getBinding().layoutSalaryView.clSalary.setVisibility(View.GONE);
        activity.getBinding().tvMonth.setText("");
        activity.getBinding().tvInput.setText("");
        activity.getBinding().rgHousingType.setOnCheckedChangeListener(new HousingTypeChangeListener(activity));
        // Cases 1 to 10 follow incomeTypeNames. Type 4 also shows the month picker with a
        // business-month title, and type 7 shows the housing choice. Index 0 has no case and falls
        // to default, leaving incomeLabel unchanged.
        switch (activity.incomeType) {
            case 1:
                activity.incomeLabel = "年终奖收入";
                break;
            case 2:
                activity.incomeLabel = "劳务费收入";
                break;
            case 3:
                activity.incomeLabel = "经营收入";
                break;
            case 4:
                activity.getBinding().tvMonthTitle.setText("本年度累计经营月数");
                activity.getBinding().clMonth.setVisibility(View.VISIBLE);
                activity.incomeLabel = "本年度经营收入";
                break;
            case 5:
                activity.incomeLabel = "稿酬收入";
                break;
            case 6:
                activity.incomeLabel = "使用费收入";
                break;
            case 7:
                activity.getBinding().clHousingType.setVisibility(View.VISIBLE);
                activity.incomeLabel = "租赁收入";
                break;
            case 8:
                activity.incomeLabel = "转让收入";
                break;
            case 9:
                activity.incomeLabel = "收入金额";
                break;
            case 10:
                activity.incomeLabel = "收入金额";
                break;
            default:
                break;
        }
        // Runs after the switch so the title shows the label just chosen.
        activity.getBinding().tvInputTitle.setText(activity.incomeLabel);
    }

    /**
     * Calculate handler for types 1 to 10. It closes the keyboard, then checks in order: amount
     * present, months chosen (type 4 only), then the 800 threshold. The first failure shows a
     * toast and nothing is sent.
     */
    public static final void otherClick(IncomeCalculatorActivity activity) {
        CommonUtils.closeKey(activity, activity.getBinding().tvInput);
        String input = TrimmedEditTextReader.read(activity.getBinding().tvInput);
        if (input == null || StringsKt.isBlank(input)) {
            activity.showViewToast(new StringBuilder("请输入").append(activity.incomeLabel).toString());
        } else {
            String months = TrimmedTextReader.read(activity.getBinding().tvMonth);
            if (activity.incomeType == 4 && (months == null || StringsKt.isBlank(months))) {
                activity.showViewToast("请选择本年度累计经营月数");
            } else {
                int type = activity.incomeType;
                // These income types are tax-free up to 800
                if (type != 2 && type != 5 && type != 6 && type != 7 || !(Double.parseDouble(input) <= 800.0)) {
                    List<IncomeCalculatorResultData> list = new ArrayList<>();
                    String typeName = activity.incomeTypeNames.get(activity.incomeType);
                    list.add(new IncomeCalculatorResultData("收入类型：", typeName));
                    // Appends a full-width colon, matching the fixed row labels.
                    String label = activity.incomeLabel + '：';
                    // The amount is re-read from the field and prefixed with ￥ for display.
                    String amount = MessageFormat.format("￥{0}", TrimmedEditTextReader.read(activity.getBinding().tvInput));
                    list.add(new IncomeCalculatorResultData(label, amount));
                    if (activity.incomeType == 7) {
                        String housing = MessageFormat.format("{0}", activity.isRented ? "租房" : "非租房");
                        list.add(new IncomeCalculatorResultData("财产类型", housing));
                    }
                    activity.resultJson = new Gson().toJson(list);
                    // LinkedHashMap keeps insertion order: Salary first, then Monthly for type 4
                    // or Type for type 7; no other keys are added.
                    Map<String, String> map = new LinkedHashMap<>();
                    map.put("Salary", input);
                    if (activity.incomeType == 4) {
                        activity.monthCount = months;
                        map.put("Monthly", months);
                    }
                    if (activity.incomeType == 7) {
                        map.put("Type", String.valueOf(activity.isRented));
                    }
                    // Sends the map together with the income type index it belongs to.
                    activity.getMViewModel().getSalary(map, activity.incomeType);
                } else {
                    activity.showViewToast("收入800元及以下,无需纳税");
                }
            }
        }
    }

    /**
     * Calculate handler for type 0. Fields are checked in order: months, salary, insurance,
     * deduction. The first blank one shows its toast and stops the request.
     */
    public static final void salaryClick(IncomeCalculatorActivity activity) {
        String months = TrimmedTextReader.read(activity.getBinding().tvMonth);
        String salary = TrimmedEditTextReader.read(activity.getBinding().tvInput);
        String insurance = TrimmedEditTextReader.read(activity.getBinding().layoutSalaryView.tvInsurance);
        String deduct = TrimmedEditTextReader.read(activity.getBinding().layoutSalaryView.tvDeduct);
        if (months == null || StringsKt.isBlank(months)) {
            activity.showViewToast("请选择本年度累计在职月数");
        } else if (salary == null || StringsKt.isBlank(salary)) {
            activity.showViewToast("请输入本月税前工资");
        } else if (insurance == null || StringsKt.isBlank(insurance)) {
            activity.showViewToast("请输入个人五险一金");
        } else if (deduct == null || StringsKt.isBlank(deduct)) {
            activity.showViewToast("请输入专向附加扣除");
        } else {
            // Builds seven rows in fixed order: type, months, insurance, accumulated insurance,
            // deduction, accumulated deduction, salary. The accumulated values are taken from the
            // TextViews that the watchers in setupTextWatchers fill.
            List<IncomeCalculatorResultData> list = new ArrayList<>();
            String typeName = activity.incomeTypeNames.get(activity.incomeType);
            list.add(new IncomeCalculatorResultData("收入类型：", typeName));
            String monthText = MessageFormat.format("{0}个月", TrimmedTextReader.read(activity.getBinding().tvMonth));
            list.add(new IncomeCalculatorResultData("在职月数：", monthText));
            String insuranceText = MessageFormat.format("￥{0}", TrimmedEditTextReader.read(activity.getBinding().layoutSalaryView.tvInsurance));
            list.add(new IncomeCalculatorResultData("个人五险一金：", insuranceText));
            String accumulatedInsuranceText = MessageFormat.format("￥{0}", TrimmedTextReader.read(activity.getBinding().layoutSalaryView.tvAccumulatedInsurance));
            list.add(new IncomeCalculatorResultData("累计五险一金：", accumulatedInsuranceText));
            String deductText = MessageFormat.format("￥{0}", TrimmedEditTextReader.read(activity.getBinding().layoutSalaryView.tvDeduct));
            list.add(new IncomeCalculatorResultData("个人专项扣除：", deductText));
            String accumulatedDeductText = MessageFormat.format("￥{0}", TrimmedTextReader.read(activity.getBinding().layoutSalaryView.tvAccumulatedDeduct));
            list.add(new IncomeCalculatorResultData("累计专项扣除：", accumulatedDeductText));
            String salaryText = MessageFormat.format("￥{0}", TrimmedEditTextReader.read(activity.getBinding().tvInput));
            list.add(new IncomeCalculatorResultData("本月税前工资：", salaryText));
            activity.resultJson = new Gson().toJson(list);
            // The keys Months, Insurance, Deduct and Salary hold the raw trimmed strings, not the
            // ￥-formatted display text.
            Map<String, String> map = new LinkedHashMap<>();
            map.put("Months", months);
            map.put("Insurance", insurance);
            map.put("Deduct", deduct);
            map.put("Salary", salary);
            // Type 0 is passed as a literal, since this path serves only the salary form.
            activity.getMViewModel().getSalary(map, 0);
        }
    }

    /**
     * The listener is attached after show(); dialogType goes to TypeSelectResultListener together
     * with the activity and the same list.
     */
    public static final void showTypeSelectDialog(IncomeCalculatorActivity activity, List<String> list, int dialogType) {
        TypeSelectDialog dialog = new TypeSelectDialog(activity, list);
        dialog.show();
        dialog.setOnTypeSelectListener(new TypeSelectResultListener(dialogType, activity, list));
    }

    /**
     * Replaces any filters on the field with a single DecimalInputFilter(2). The input type is
     * unsigned decimal, so the number keyboard offers no minus sign.
     */
    public final void setDecimalInput(EditText editText) {
        editText.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    /**
     * Switches the form to the salary layout with empty month and salary fields, then adds three
     * watchers, each pairing an input with its accumulated TextView.
     */
    public final void setupTextWatchers() {
        getBinding().clMonth.setVisibility(View.VISIBLE);

        getBinding().tvMonthTitle.setText("本年度累计在职月数");
        getBinding().tvMonth.setText("");
        getBinding().tvInputTitle.setText("本月税前工资");
        getBinding().tvInput.setText("");
        getBinding().layoutSalaryView.clSalary.setVisibility(View.VISIBLE);

        // A blank salary clears tvAccumulatedPreTaxSalary; otherwise the view shows salary times
        // months.
        getBinding().tvInput.addTextChangedListener(new TextWatcher(){
            @Override
            public void afterTextChanged(Editable editable){
                if(editable == null || StringsKt.isBlank(editable)){
                    getBinding().layoutSalaryView.tvAccumulatedPreTaxSalary.setText("");
                }else{
                    TextView tvAccumulatedPreTaxSalary = getBinding().layoutSalaryView.tvAccumulatedPreTaxSalary;
                    changeSalaryAccumulated(IncomeCalculatorActivity.this, editable.toString(), tvAccumulatedPreTaxSalary);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count){
                //nothing
            }
        });

        // Same pattern for insurance into tvAccumulatedInsurance, which salaryClick later reads
        // for the accumulated insurance row.
        getBinding().layoutSalaryView.tvInsurance.addTextChangedListener(new TextWatcher(){
            @Override
            public void afterTextChanged(Editable editable){
                if(editable == null || StringsKt.isBlank(editable)){
                    getBinding().layoutSalaryView.tvAccumulatedInsurance.setText("");
                }else{
                    TextView tvAccumulatedInsurance = getBinding().layoutSalaryView.tvAccumulatedInsurance;
                    changeSalaryAccumulated(IncomeCalculatorActivity.this, editable.toString(), tvAccumulatedInsurance);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count){
                //nothing
            }
        });

        // Same pattern for deduction into tvAccumulatedDeduct, read by salaryClick for the
        // accumulated deduction row.
        getBinding().layoutSalaryView.tvDeduct.addTextChangedListener(new TextWatcher(){
            @Override
            public void afterTextChanged(Editable editable){
                if(editable == null || StringsKt.isBlank(editable)){
                    getBinding().layoutSalaryView.tvAccumulatedDeduct.setText("");
                }else{
                    TextView tvAccumulatedDeduct = getBinding().layoutSalaryView.tvAccumulatedDeduct;
                    changeSalaryAccumulated(IncomeCalculatorActivity.this, editable.toString(), tvAccumulatedDeduct);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count){
                //nothing
            }
        });
    }

    @Override
    public int getLayoutResId(){
        // Layout resource id returned to the base activity.
        return ToolLayout.tool_layout_activity_income_calculator;
    }

    @Override
    public void initData(){
        // Base setup runs first. Then the name for the current incomeType is shown, the decimal
        // filters are applied and the salary watchers are added, so the screen opens on the salary
        // form.
        super.initData();

        getBinding().tvIncomeType.setText(incomeTypeNames.get(incomeType));
        getBinding().rgHousingType.setDataList(housingTypes);
        setDecimalInput(getBinding().tvInput);
        setDecimalInput(getBinding().layoutSalaryView.tvDeduct);
        setDecimalInput(getBinding().layoutSalaryView.tvInsurance);
        setupTextWatchers();

       // Each click handler is built with 300, its own view and this activity; the month and
       // calculate views get their own listener classes.
       getBinding().viewIncomeType.setOnClickListener(new ThrottledClickListener(300, getBinding().viewIncomeType, this));
       getBinding().tvIncomeType.setOnClickListener(new ThrottledViewClickListener(300, getBinding().tvIncomeType, this));
       getBinding().tvMonth.setOnClickListener(new ThrottledMonthClickListener(300, getBinding().tvMonth, this));
        getBinding().tvCalculate.setOnClickListener(new ThrottledSubmitClickListener(300, getBinding().tvCalculate, this));

        // Observed with this activity as lifecycle owner, so results are delivered only while the
        // screen is started, and the observer is dropped on destroy.
        getMViewModel().getSalaryBeanLiveData().observe(this, new CalculatorResultObserver(this));
    }


    @Override
    public ToolPageViewModel getViewModel(){
        // Creates the ToolPageViewModel through the base class helper.
        return createViewModel(ToolPageViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Registers this screen with ActivityStack under its class.
        ActivityStack.addActivity(this, IncomeCalculatorActivity.class);
        StatusBarUtil.setDarkMode(this);

        int statusBarHeight = StatusBarHeightUtil.getStatusBarHeight(this);
        // The title bar is 44 dp plus the status bar height, with top padding equal to the status
        // bar height so its content sits below the status bar. At density 3 with a 72 px status
        // bar, that is about 132 + 72 = 204 px.
        int totalHeight = DensityUtil.dp2px(this, 44.0f) + statusBarHeight;
        ViewGroup.LayoutParams layoutParams = getBinding().clTitle.getLayoutParams();
        layoutParams.height = totalHeight;
        getBinding().clTitle.setLayoutParams(layoutParams);
        getBinding().clTitle.setPadding(0, statusBarHeight, 0, 0);

        // The background image gets the same height and padding treatment, based on 220 dp.
        int height = DensityUtil.dp2px(this, 220.0f) + statusBarHeight;
        ViewGroup.LayoutParams lp = getBinding().ivBg.getLayoutParams();
        lp.height = height;
        getBinding().ivBg.setLayoutParams(lp);
        getBinding().ivBg.setPadding(0, statusBarHeight, 0, 0);

        // The back button also uses a handler built with 300, its view and this activity.
        getBinding().ivBack.setOnClickListener(new ThrottledBackClickListener(300, getBinding().ivBack, this));
    }

    /**
     * Static holder for launching the screen, reached through the Companion field.
     */
    public static final class IncomeCalculatorCompanion {

        public IncomeCalculatorCompanion() {

        }

        /**
         * Starts this activity with an explicit Intent from the caller's context.
         */
        public final void startActivity(Context context) {
            context.startActivity(new Intent(context, IncomeCalculatorActivity.class));
        }

        /**
         * Ignores the marker argument; the Companion field is created through this constructor
         * with null.
         */
        public IncomeCalculatorCompanion(DefaultConstructorMarker marker) {

        }
    }
}
