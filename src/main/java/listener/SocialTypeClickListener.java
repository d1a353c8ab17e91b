/*
 * Builds the list of insured type names for the city picked earlier and opens the type dialog,
 * refusing with a toast when no city is picked yet.
 */
package listener;

import android.view.View;
import android.widget.Checkable;
import com.hrm.module_support.util.AppExtendKt;
import com.hrm.module_tool.bean.SocialTypeData;
import com.hrm.module_tool.ui.SocialCalculatorActivity;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens the insured type picker of the chosen city.
 */
public final class SocialTypeClickListener implements View.OnClickListener {
    public final SocialCalculatorActivity activity;
    public final long intervalMillis;

    public final View view;

    public SocialTypeClickListener(long intervalMillis, View view, SocialCalculatorActivity activity) {
        this.intervalMillis = intervalMillis;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        long currentClick = System.currentTimeMillis();
        // Counts only when more than intervalMillis has passed since the last accepted click of
        // any view. Checkable views always pass.
        if (currentClick - AppExtendKt.getLastClickTime() > this.intervalMillis ||
                this.view instanceof Checkable) {
            // Set before the city check, so even a refused tap starts a new debounce window.
            AppExtendKt.setLastClickTime(currentClick);
            // houseBean holds the chosen city's data; null means no city yet.
            if (this.activity.houseBean == null) {
                this.activity.showViewToast("请选择参保城市");
                return;
            }
            // Names keep the order of getSocialTypes, so the position the dialog reports indexes
            // straight back into that list, as SocialTypeSelectListener does.
            List<String> names = new ArrayList<>();
            for (SocialTypeData type : this.activity.houseBean.getSocialTypes()) {
                names.add(type.getTypeName());
            }
            SocialCalculatorActivity.showTypeSelectDialog(this.activity, names, 0);
        }
    }
}
