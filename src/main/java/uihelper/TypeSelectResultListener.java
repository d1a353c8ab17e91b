/*
 * Applies a pick from the calculator's picker to the activity. Each listener carries the picker
 * kind, the activity and the list that was shown, and onTypeSelect looks up the label by position
 * in that list. An income-type pick writes incomeType, which ThrottledSubmitClickListener reads
 * later, and rebuilds the form. A month pick fills tvMonth and refreshes the accumulated salary
 * figures.
 */
package uihelper;

import android.view.View;

import com.hrm.module_tool.dialog.TypeSelectDialog;
import com.hrm.module_tool.ui.IncomeCalculatorActivity;

import java.util.List;

/**
 * A pick from the income calculator's pickers. dialogType 0 is the income type: salary (0) gets
 * the salary form back, every other type its own form. dialogType 1 is the month count, which
 * recomputes the accumulated salary fields.
 */
public final class TypeSelectResultListener implements TypeSelectDialog.OnTypeSelectListener {
    public final int dialogType;
    public final IncomeCalculatorActivity activity;
    /**
     * This must be the list the picker displayed, because position indexes it directly; any other
     * list gives a wrong label or an IndexOutOfBoundsException.
     */
    public final List<String> list;

    public TypeSelectResultListener(int dialogType, IncomeCalculatorActivity activity, List<String> list) {
        this.dialogType = dialogType;
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onTypeSelect(int position, String text) {
        if (this.dialogType == 0) {
            // Stored as a raw position, so the order of incomeTypeNames fixes the type numbers.
            this.activity.incomeType = position;
            this.activity.getBinding().tvIncomeType.setText(this.list.get(position));
            if (position == 0) {
                // The salary form as setupTextWatchers first lays it out; its watchers are kept.
                this.activity.getBinding().clMonth.setVisibility(View.VISIBLE);
                this.activity.getBinding().clHousingType.setVisibility(View.GONE);
                this.activity.getBinding().tvMonthTitle.setText("本年度累计在职月数");
                // Both inputs are emptied so no value from the previous income type carries into
                // the salary form.
                this.activity.getBinding().tvMonth.setText("");
                this.activity.getBinding().tvInputTitle.setText("本月税前工资");
                this.activity.getBinding().tvInput.setText("");
                this.activity.getBinding().layoutSalaryView.clSalary.setVisibility(View.VISIBLE);
            } else {
                IncomeCalculatorActivity.initOtherView(this.activity);
            }
        } else {
            // The month text goes in before the recalculations, so any of them that reads tvMonth
            // sees the new count.
            this.activity.getBinding().tvMonth.setText(this.list.get(position));
            // Other types have no accumulated fields; for them a month pick only changes the
            // label.
            if (this.activity.incomeType == 0) {
                IncomeCalculatorActivity.changeSalaryAccumulated(this.activity,
                        TrimmedEditTextReader.read(this.activity.getBinding().tvInput),
                        this.activity.getBinding().layoutSalaryView.tvAccumulatedPreTaxSalary);
                IncomeCalculatorActivity.changeSalaryAccumulated(this.activity,
                        TrimmedEditTextReader.read(this.activity.getBinding().layoutSalaryView.tvInsurance),
                        this.activity.getBinding().layoutSalaryView.tvAccumulatedInsurance);
                IncomeCalculatorActivity.changeSalaryAccumulated(this.activity,
                        TrimmedEditTextReader.read(this.activity.getBinding().layoutSalaryView.tvDeduct),
                        this.activity.getBinding().layoutSalaryView.tvAccumulatedDeduct);
            }
        }
    }
}
