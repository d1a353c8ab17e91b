/*
 * Checks the social insurance form and, when complete, sends one request through the activity's
 * view model. Each failed check shows a toast and stops, so only the first missing field is
 * reported; the parameters are keys the view model receives as they stand.
 */
package listener;

import android.text.TextUtils;

import com.hrm.module_tool.ui.SocialCalculatorActivity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Checks the social insurance form in screen order (city, type, social base, then the housing
 * fund base when the fund is paid) and asks for each insurance's pay.
 */
public final class SocialCalculate {
    /**
     * Only static use; no instances.
     */
    private SocialCalculate() {
    }

    public static void calculate(SocialCalculatorActivity activity) {
        // Trimmed, so a base of only spaces counts as empty.
        String socialBase = activity.getBinding().edSocialBase.getText().toString().trim();
        String houseBase = activity.getBinding().edHouseBase.getText().toString().trim();
        // City data must come first, since type and ratio come from it.
        if (activity.houseBean == null) {
            activity.showViewToast("请选择参保城市");
            return;
        }
        if (activity.typeData == null) {
            activity.showViewToast("请选择参保类型");
            return;
        }
        if (TextUtils.isEmpty(socialBase)) {
            activity.showViewToast("请填写社保基数");
            return;
        }
        // The housing base is required only while the fund is on.
        if (activity.fundEnabled && TextUtils.isEmpty(houseBase)) {
            activity.showViewToast("请填写公积金基数");
            return;
        }
        // LinkedHashMap keeps insertion order, so the parameters go out in the order put below.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("CityName", activity.areaName);
        params.put("AccountNo", activity.typeData.getAccountNo());
        params.put("SocialBase", socialBase);
        if (activity.fundEnabled) {
            params.put("HouseBase", houseBase);
            // The personal share of the chosen ratio goes as its plain number text, such as
            // "0.12", not as a percent.
            params.put("HousePercent", String.valueOf(activity.houseRange.getPersonPercent()));
        }
        // The result comes back through the view model and is handled by SocialObserver source 3.
        activity.getMViewModel().socialCalculate(params);
    }
}
