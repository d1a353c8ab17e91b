/*
 * Keeps IncomeCalculatorActivity's isRented flag in step with the rent type radio group.
 */
package listeners;

import android.widget.RadioGroup;

import com.hrm.module_tool.ui.IncomeCalculatorActivity;

/**
 * Property rent: the first choice (住房) is housing, which is taxed at the lower rate.
 */
public final class HousingTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final IncomeCalculatorActivity activity;

    public HousingTypeChangeListener(IncomeCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Compares by child position, not id; a cleared group reports id -1, finds no view and
        // gives false.
        this.activity.isRented = group.indexOfChild(group.findViewById(checkedId)) == 0;
    }
}
