/*
 * Builds its whole layout in code, with no layout file: item styles three rows the same way, and
 * they are stacked in a white vertical LinearLayout that becomes the dialog content. The two
 * choice rows pass through select, which decides between the listener and closing. The rows are
 * public final fields, so callers can restyle them after construction.
 */
package com.hrm.module_support.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A bottom sheet of two choices and 取消. The first choice reports type 1, the second type 2;
 * 取消 only closes it.
 */
public class SelectPictureDialog extends Dialog {
    public final TextView firstText;
    public final TextView secondText;
    public final TextView cancelText;
    private OnSelectClickListener onSelectClickListener;

    public SelectPictureDialog(Context context, String first, String second) {
        super(context);
        // 15dp converted to pixels and truncated to an int. On a density of 3.0 this gives 45 px
        // of padding above and below each row's text.
        int pad = (int) (15 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        firstText = item(context, first, pad);
        secondText = item(context, second, pad);
        cancelText = item(context, "取消", pad);
        root.addView(firstText);
        root.addView(secondText);
        root.addView(cancelText);
        setContentView(root);
        Window window = getWindow();
        // getWindow can return null, so the dialog is only moved to the bottom when a window
        // exists.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        firstText.setOnClickListener(v -> select(1));
        secondText.setOnClickListener(v -> select(2));
        cancelText.setOnClickListener(v -> dismiss());
    }

    /**
     * With a listener set, the dialog stays open and closing it is left to the listener. Without a
     * listener, a pick only dismisses.
     */
    private void select(int type) {
        if (onSelectClickListener != null) {
            onSelectClickListener.onSelectClick(type);
        } else {
            dismiss();
        }
    }

    private static TextView item(Context context, String text, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.parseColor("#333333"));
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, pad, 0, pad);
        return view;
    }

    public void setOnSelectClickListener(OnSelectClickListener listener) {
        this.onSelectClickListener = listener;
    }

    public interface OnSelectClickListener {
        void onSelectClick(int type);
    }
}
