/*
 * Applies a loan type pick: shows the chosen name, stores its code, lets the activity switch its
 * rows by position, then reloads the default rates. The order matters, since the rates are
 * computed from the loan type stored just before.
 */
package listener;

import android.widget.TextView;

import com.hrm.module_tool.dialog.TypeSelectDialog;
import com.hrm.module_tool.ui.MortgageCalculatorActivity;

import java.util.List;

/**
 * A loan type pick. The list is {公积金贷款, 商业贷款, 组合贷款}; loanType codes are 2 fund,
 * 1 commercial, 3 combined.
 */
public final class MortgageTypeSelectListener implements TypeSelectDialog.OnTypeSelectListener {
    /**
     * Indexed by the picked position, so position 0 gives 2, 1 gives 1 and 2 gives 3; a position
     * past 2 throws.
     */
    private static final int[] LOAN_TYPES = {2, 1, 3};

    public final TextView view;
    public final List list;
    public final MortgageCalculatorActivity activity;

    public MortgageTypeSelectListener(TextView view, List list, MortgageCalculatorActivity activity) {
        this.view = view;
        this.list = list;
        this.activity = activity;
    }

    @Override
    public void onTypeSelect(int position, String text) {
        // The text comes from the list at the picked position, not from the text argument.
        this.view.setText(String.valueOf(this.list.get(position)));
        this.activity.setLoanType(LOAN_TYPES[position]);
        // Takes the position, not the code, so the rows follow list order.
        this.activity.setViewVisible(position);
        // Runs last, so the rates use the type stored above.
        this.activity.setLoanRate(this.activity.getFundSelectYear(), this.activity.getTradeSelectYear(), this.activity.getLoanType());
    }
}
