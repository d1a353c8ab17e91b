/*
 * Applies a term pick: reads the picked year from the list holder, shows it in the row named by
 * selectType, stores it as fund term, commercial term or both, then reloads the default rates for
 * both terms and the loan type.
 */
package listener;

import com.hrm.module_tool.dialog.TypeSelectDialog;
import com.hrm.module_tool.ui.MortgageCalculatorActivity;

import java.util.List;

import kotlin.jvm.internal.Ref;

/**
 * A term pick. selectType 0 is the single loan row (its term serves the fund and the commercial
 * rate alike), 1 the fund row and 2 the commercial row of a combined loan. The default rate for
 * the term follows.
 */
public final class MortgageYearSelectListener implements TypeSelectDialog.OnTypeSelectListener {
    public final MortgageCalculatorActivity activity;
    /**
     * Read through element at pick time, so whatever list the holder points to then is the one
     * indexed.
     */
    public final Ref.ObjectRef<List<String>> years;
    public final int selectType;

    public MortgageYearSelectListener(MortgageCalculatorActivity activity, Ref.ObjectRef<List<String>> years, int selectType) {
        this.activity = activity;
        this.years = years;
        this.selectType = selectType;
    }

    @Override
    public void onTypeSelect(int position, String text) {
        // The raw entry is both shown and parsed, so the label and stored term always agree.
        String year = this.years.element.get(position);
        // Each entry must be plain digits, such as "20"; other text throws NumberFormatException
        // before anything is stored.
        int value = Integer.parseInt(year);
        if (this.selectType == 0) {
            this.activity.getBinding().tvLoanYear.setText(year);
            this.activity.setFundSelectYear(value);
            // A single loan has one term, so both lookups get the same value.
            this.activity.setTradeSelectYear(value);
        } else if (this.selectType == 1) {
            this.activity.getBinding().tvFundLoanYear.setText(year);
            this.activity.setFundSelectYear(value);
        } else {
            this.activity.getBinding().tvTradeLoanYear.setText(year);
            this.activity.setTradeSelectYear(value);
        }
        // For example, picking "20" on the fund row while the commercial term is 30 calls
        // setLoanRate(20, 30, loanType).
        this.activity.setLoanRate(this.activity.getFundSelectYear(), this.activity.getTradeSelectYear(), this.activity.getLoanType());
    }
}
