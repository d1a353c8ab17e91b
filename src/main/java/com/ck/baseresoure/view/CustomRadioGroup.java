/*
 * Rebuilds its buttons from a text array, each with a generated id, and reports the selection by
 * position so callers need not keep ids.
 */
package com.ck.baseresoure.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * A horizontal radio group filled from a list of texts; the first one starts checked. Listeners
 * get the checked button's id, and its position is {@code indexOfChild(findViewById(id))}.
 */
public class CustomRadioGroup extends RadioGroup {

    public CustomRadioGroup(Context context) {
        this(context, null);
    }

    public CustomRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setDataList(String[] dataList) {
        // Earlier buttons are dropped, so calling it again replaces the whole list.
        removeAllViews();
        for (int i = 0; i < dataList.length; i++) {
            RadioButton button = new RadioButton(getContext());
            button.setId(View.generateViewId());
            button.setText(dataList[i]);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            addView(button);
            if (i == 0) {
                // Checking the first button here notifies any listener already attached.
                check(button.getId());
            }
        }
    }

    /** Position of the checked button, -1 when none is checked. */
    public int getCheckedIndex() {
        int id = getCheckedRadioButtonId();
        // Only radio buttons are added, so the child index equals the position in dataList.
        return id == View.NO_ID ? -1 : indexOfChild(findViewById(id));
    }
}
