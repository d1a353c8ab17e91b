/*
 * Applies a choice made in TypeSelectDialog to SocialCalculatorActivity, reading the chosen item
 * from the city's lists by position.
 */
package listener;

import com.hrm.module_tool.bean.SocialTypeData;
import com.hrm.module_tool.dialog.TypeSelectDialog;
import com.hrm.module_tool.ui.SocialCalculatorActivity;

/**
 * selectType 0: an insured type, whose base range is then asked for. 1: a housing fund ratio.
 */
public final class SocialTypeSelectListener implements TypeSelectDialog.OnTypeSelectListener {
    public final int selectType;
    public final SocialCalculatorActivity activity;

    public SocialTypeSelectListener(int selectType, SocialCalculatorActivity activity) {
        this.selectType = selectType;
        this.activity = activity;
    }

    @Override
    public void onTypeSelect(int position, String text) {
        // Any value other than 0 takes the housing branch.
        if (this.selectType == 0) {
            // Throws IndexOutOfBoundsException if position lies outside the list the dialog was
            // filled from.
            SocialTypeData typeData = this.activity.houseBean.getSocialTypes().get(position);
            this.activity.typeData = typeData;
            this.activity.getBinding().tvType.setText(typeData.getTypeName());
            this.activity.getMViewModel().getSocialRange(typeData.getAccountNo());
        } else {
            // Stored before updateSocialInfo, and later read by SocialResetClickListener to pick
            // between refresh and clearing.
            this.activity.houseRange = this.activity.houseBean.getHouseRanges().get(position);
            this.activity.updateSocialInfo();
        }
    }
}
