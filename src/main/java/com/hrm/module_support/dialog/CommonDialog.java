/*
 * Builds its whole view in code, without a layout file: a white vertical root with the centred
 * message on top and a row of two equal-width buttons below. The three text views are public, so
 * callers can restyle them after construction.
 */
package com.hrm.module_support.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A confirm dialog: a message with a cancel and a confirm button. Cancel only closes it; confirm
 * calls the sure listener, which closes it when it is done.
 */
public class CommonDialog extends Dialog {
    public final TextView contentText;
    public final TextView cancelText;
    public final TextView sureText;
    private OnSureClickListener onSureClickListener;

    public CommonDialog(Context context, String content, String cancel, String sure) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // The padding is 20 dp in pixels; at density 3 that is 60 px around the message and 30 px
        // above and below each button.
        int pad = (int) (20 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        contentText = new TextView(context);
        contentText.setText(content);
        contentText.setTextColor(Color.parseColor("#333333"));
        contentText.setTextSize(16);
        contentText.setGravity(Gravity.CENTER);
        contentText.setPadding(pad, pad, pad, pad);
        root.addView(contentText);
        LinearLayout buttons = new LinearLayout(context);
        cancelText = button(context, cancel, "#999999", pad);
        sureText = button(context, sure, "#FF514E", pad);
        // Width 0 with weight 1 lets the two buttons share the row equally; -2 is WRAP_CONTENT for
        // the height.
        buttons.addView(cancelText, new LinearLayout.LayoutParams(0, -2, 1f));
        buttons.addView(sureText, new LinearLayout.LayoutParams(0, -2, 1f));
        root.addView(buttons);
        setContentView(root);
        cancelText.setOnClickListener(v -> dismiss());
        // The listener is read at click time, so it may be set after construction; with none set,
        // confirm only closes the dialog, just like cancel.
        sureText.setOnClickListener(v -> {
            if (onSureClickListener != null) {
                onSureClickListener.onSureClick();
            } else {
                dismiss();
            }
        });
    }

    /**
     * Text size 16 is in sp, because TextView.setTextSize(float) uses sp; the colour strings must
     * parse, or Color.parseColor throws.
     */
    private static TextView button(Context context, String text, String color, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.parseColor(color));
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, pad / 2, 0, pad / 2);
        return view;
    }

    public void setOnSureClickListener(OnSureClickListener listener) {
        this.onSureClickListener = listener;
    }

    public interface OnSureClickListener {
        void onSureClick();
    }
}
