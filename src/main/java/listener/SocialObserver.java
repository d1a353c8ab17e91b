/*
 * Drives the social insurance screen as its data arrives, one instance per source. Choosing a city
 * leads to the request for its types and ratios (source 1), which fills in the first type and
 * ratio and requests that type's base range (source 2), which sets the base hint; the calculation
 * result (source 3) opens the result screen. Each step reads and writes fields on the shared
 * activity, so later steps depend on earlier ones having run.
 */
package listener;

import androidx.lifecycle.Observer;

import com.hrm.module_support.bean.CommonUiBean;
import com.hrm.module_tool.bean.SocialHouseBean;
import com.hrm.module_tool.bean.SocialPensionBean;
import com.hrm.module_tool.bean.SocialRangeBean;
import com.hrm.module_tool.ui.SocialCalculatorActivity;
import com.hrm.module_tool.ui.SocialCalculatorResultActivity;

import java.text.MessageFormat;

import util.NumberFormatUtil;

/**
 * What the social insurance screen observes, by source: 0 the city from the "social" event, 1 the
 * city's types and housing fund ratios, 2 the base range of the chosen type, 3 the result.
 * Raw, as it serves the event and three LiveData of different types.
 */
public final class SocialObserver implements Observer {
    public final SocialCalculatorActivity activity;
    /**
     * Picks the branch in onChanged; any value other than 0, 1 or 2 is treated as the result.
     */
    public final int source;

    public SocialObserver(SocialCalculatorActivity activity, int source) {
        this.activity = activity;
        this.source = source;
    }

    @Override
    public void onChanged(Object value) {
        switch (this.source) {
            case 0: {
                // The cast throws ClassCastException if the source does not match the value's
                // type.
                String city = (String) value;
                this.activity.areaName = city;
                this.activity.getBinding().tvArea.setText(city);
                // The city's types and housing ratios come back through source 1.
                this.activity.getMViewModel().getSocialTypeAndHouseRange(city);
                break;
            }
            case 1: {
                CommonUiBean<SocialHouseBean> uiBean = (CommonUiBean<SocialHouseBean>) value;
                // On error the previous city's houseBean and typeData stay in place, while
                // areaName and tvArea already show the new city.
                if (uiBean.getErrorMsg() != null) {
                    this.activity.showViewToast(uiBean.getErrorMsg());
                    return;
                }
                // Without an error message the data is used without a null check.
                SocialHouseBean houseBean = uiBean.getData();
                this.activity.houseBean = houseBean;
                // The city's first type and first ratio until others are picked.
                if (!houseBean.getSocialTypes().isEmpty()) {
                    this.activity.typeData = houseBean.getSocialTypes().get(0);
                    this.activity.getBinding().tvType.setText(this.activity.typeData.getTypeName());
                    // The chosen type's base range comes back through source 2.
                    this.activity.getMViewModel().getSocialRange(this.activity.typeData.getAccountNo());
                }
                if (!houseBean.getHouseRanges().isEmpty()) {
                    this.activity.houseRange = houseBean.getHouseRanges().get(0);
                    // Redrawn only when a ratio exists; with none, houseRange keeps its old value
                    // and the fund toggles stay blocked if it was never set.
                    this.activity.updateSocialInfo();
                }
                break;
            }
            case 2: {
                SocialRangeBean rangeBean = (SocialRangeBean) value;
                // The range is kept on the activity for later use.
                this.activity.rangeBean = rangeBean;
                // The hint shows the range as "lower~upper", for example "3000~30000".
                this.activity.getBinding().edSocialBase.setHint(MessageFormat.format("{0}~{1}",
                        NumberFormatUtil.formatNum(rangeBean.getBasicLowerLimit()), NumberFormatUtil.formatNum(rangeBean.getBasicUpperLimit())));
                break;
            }
            default: {
                CommonUiBean<SocialPensionBean> uiBean = (CommonUiBean<SocialPensionBean>) value;
                // On error no result screen opens and the form stays as filled.
                if (uiBean.getErrorMsg() != null) {
                    this.activity.showViewToast(uiBean.getErrorMsg());
                    return;
                }
                // Shows the base of the first insurance detail as the social base; an empty detail
                // list throws here.
                String social = NumberFormatUtil.formatNum(uiBean.getData().getInsurePayDetail().get(0).getInsureBase());
                // The ratio label picked on screen, or fixed text while the fund is off.
                String house = this.activity.fundEnabled ? this.activity.getBinding().tvHousePercent.getText().toString() : "不缴公积金";
                // The result screen gets the full result plus the two display strings.
                SocialCalculatorResultActivity.Companion.startActivity(this.activity, uiBean.getData(), social, house);
                break;
            }
        }
    }
}
