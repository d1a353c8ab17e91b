/*
 * Stores a radio group's checked button as a 1-based code on the activity, chosen by the group
 * index given at construction.
 */
package listener;

import android.widget.RadioGroup;

import com.hrm.module_tool.ui.MortgageCalculatorActivity;

/**
 * group 0 is the repayment kind (1 equal installment, 2 equal principal), group 1 the house type
 * (1 first home, 2 second home), which also changes the default rates.
 */
public final class MortgageCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final MortgageCalculatorActivity activity;
    public final int group;

    public MortgageCheckedChangeListener(MortgageCalculatorActivity activity, int group) {
        this.activity = activity;
        this.group = group;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The code follows the layout order of the children: the second child gives index 1 and
        // code 2. A checkedId that matches no child gives index -1 and so code 0.
        int index = radioGroup.indexOfChild(radioGroup.findViewById(checkedId));
        if (this.group == 0) {
            // The repayment kind does not feed the default rates, so this branch recomputes
            // nothing.
            this.activity.repayType = index + 1;
        } else {
            this.activity.houseType = index + 1;
            // Recomputed from the terms and loan type already stored on the activity, so a house
            // type change keeps them.
            this.activity.setLoanRate(this.activity.getFundSelectYear(), this.activity.getTradeSelectYear(), this.activity.getLoanType());
        }
    }
}
