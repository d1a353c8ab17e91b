/*
 * Observes the result LiveData of the income, mortgage or pension calculator and reacts on the
 * screen that built it. Each constructor sets one activity field. onChanged checks the fields in
 * the order income, mortgage, pension and handles only the first non-null one. An error message
 * takes precedence over data, and an update carrying neither does nothing.
 */
package observer;

import androidx.lifecycle.Observer;

import com.hrm.module_support.bean.CommonUiBean;
import com.hrm.module_tool.bean.GetSalaryBean;
import com.hrm.module_tool.bean.MortgageBean;
import com.hrm.module_tool.bean.PensionResultBean;
import com.hrm.module_tool.ui.IncomeCalculatorActivity;
import com.hrm.module_tool.ui.IncomeCalculatorResultActivity;
import com.hrm.module_tool.ui.MortgageCalculatorActivity;
import com.hrm.module_tool.ui.MortgageResultActivity;
import com.hrm.module_tool.ui.PensionCalculatorActivity;
import com.hrm.module_tool.ui.PensionCalculatorResultActivity;

/**
 * A calculator's answer: the server's message as a toast, or the result screen. One calculator
 * screen is set, by the constructor used.
 */
public final class CalculatorResultObserver implements Observer<CommonUiBean<?>> {
    public IncomeCalculatorActivity incomeActivity;
    public MortgageCalculatorActivity mortgageActivity;
    public PensionCalculatorActivity pensionActivity;

    public CalculatorResultObserver(IncomeCalculatorActivity activity) {
        this.incomeActivity = activity;
    }

    public CalculatorResultObserver(MortgageCalculatorActivity activity) {
        this.mortgageActivity = activity;
    }

    public CalculatorResultObserver(PensionCalculatorActivity activity) {
        this.pensionActivity = activity;
    }

    @Override
    public void onChanged(CommonUiBean<?> uiBean) {
        String errorMsg = uiBean.getErrorMsg();
        if (incomeActivity != null) {
            if (errorMsg != null) {
                incomeActivity.showViewToast(errorMsg);
            } else if (uiBean.getData() != null) {
                // The data is cast to GetSalaryBean, so this observer must only receive income
                // results. The income type, result JSON and month count are read from the activity
                // at the moment the result arrives.
                IncomeCalculatorResultActivity.Companion.startActivity(incomeActivity, incomeActivity.incomeType,
                        (GetSalaryBean) uiBean.getData(), incomeActivity.resultJson, incomeActivity.monthCount);
            }
        } else if (mortgageActivity != null) {
            if (errorMsg != null) {
                mortgageActivity.showViewToast(errorMsg);
            } else if (uiBean.getData() != null) {
                MortgageResultActivity.Companion.startActivity(mortgageActivity, (MortgageBean) uiBean.getData());
            }
        } else if (pensionActivity != null) {
            if (errorMsg != null) {
                pensionActivity.showViewToast(errorMsg);
            } else if (uiBean.getData() != null) {
                // The ages are passed as the text currently shown in the two pension views, not as
                // numbers.
                PensionCalculatorResultActivity.Companion.startActivity(pensionActivity, (PensionResultBean) uiBean.getData(),
                        pensionActivity.getBinding().tvAge.getText().toString(),
                        pensionActivity.getBinding().tvRetirementAge.getText().toString());
            }
        }
    }
}
