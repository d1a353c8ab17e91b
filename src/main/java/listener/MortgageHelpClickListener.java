/*
 * Shows a fixed explanation of the default rates in a BaseDialog when a click passes the shared
 * last-click gate. Nothing on the activity is read or changed.
 */
package listener;

import android.view.View;
import android.widget.Checkable;
import com.ck.baseresoure.view.dialog.BaseDialog;
import com.hrm.module_support.util.AppExtendKt;
import com.hrm.module_tool.ui.MortgageCalculatorActivity;

/**
 * Explains how the default rates are chosen.
 */
public final class MortgageHelpClickListener implements View.OnClickListener {
    public final MortgageCalculatorActivity activity;
    public final long intervalMillis;

    public final View view;

    public MortgageHelpClickListener(long intervalMillis, View view, MortgageCalculatorActivity activity) {
        this.intervalMillis = intervalMillis;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // With intervalMillis 600 and a last accepted click at 1000, a tap at 1500 shows nothing
        // and one at 1601 opens the dialog, so a double tap cannot stack two dialogs.
        long currentClick = System.currentTimeMillis();
        // Counts only when more than intervalMillis has passed since the last accepted click of
        // any view. Checkable views always pass.
        if (currentClick - AppExtendKt.getLastClickTime() > this.intervalMillis ||
                this.view instanceof Checkable) {
            AppExtendKt.setLastClickTime(currentClick);
            BaseDialog.with(this.activity)
                    .setContentMsg("默认利率按贷款年限和购房性质填写：5年及以下与5年以上各一档，首套房与二套房各一档；勾选后可恢复默认利率，也可手动修改。")
                    .setPositiveMsg("知道了", null)
                    .create()
                    .show();
        }
    }
}
