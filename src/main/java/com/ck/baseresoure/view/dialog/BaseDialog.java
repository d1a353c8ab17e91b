/*
 * Wraps one Android Dialog whose settings come from a shared Builder. show() creates the window
 * lazily, applies the Builder's current settings every time and then shows it. With dismissNull
 * set, the window is dropped on dismiss and built again on the next show, reusing the same content
 * view. Without a custom view from the Builder, a message view with a cancel button and an
 * optional confirm button is built in code.
 */
package com.ck.baseresoure.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * @description:通用弹框. BaseDialog.with(context)...create().show()
 */
public class BaseDialog {

    /**
     * Shared with the Builder that created this dialog, so later setter calls take effect at the
     * next show.
     */
    private final Builder builder;
    /**
     * Null before the first show, and again after a dismiss while dismissNull is set.
     */
    private Dialog dialog;
    /**
     * Built once and kept across recreated windows.
     */
    private View contentView;
    /**
     * Kept here rather than in the Builder, and applied on every show.
     */
    private boolean cancelable = true;
    /**
     * Records that this class put a cancel listener on the content view, so it removes only its
     * own listener.
     */
    private boolean contentClickSet;

    BaseDialog(Builder builder) {
        this.builder = builder;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public Builder getBuilder() {
        return builder;
    }

    public BaseDialog show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        // Applied even when a window is reused, so changes made since the last show take effect.
        apply(dialog);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    /**
     * Leaves the window object in place; only the dismiss listener may drop it.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Stores the value for later shows and also applies it to a window that already exists.
     */
    public BaseDialog setCanceledOnTouchOutside(boolean cancel) {
        builder.setCanceledOnTouchOutside(cancel);
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancel);
        }
        return this;
    }

    // 返回键是否可以关闭
    public BaseDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
        return this;
    }

    private Dialog createDialog() {
        Dialog d = new Dialog(builder.context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (contentView == null) {
            // The Builder's content is read only here, so message texts changed after the first
            // build do not appear on the kept view.
            contentView = builder.view != null ? builder.view : createMessageView();
        }
        // 上一次的窗口已释放, 先把布局从旧窗口里移出来
        ViewParent parent = contentView.getParent();
        // Adding a view that still has a parent would throw, so it is detached first.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(contentView);
        }
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        d.setContentView(contentView, params);
        Window window = d.getWindow();
        if (window != null) {
            // A transparent window background lets the view's own shape, such as rounded corners,
            // show through.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        d.setOnDismissListener(dialogInterface -> {
            // Comparing with the current dialog keeps a dismiss from an older window from dropping
            // a newer one.
            if (builder.dismissNull && dialogInterface == dialog && !dialog.isShowing()) {
                dialog = null;
            }
        });
        return d;
    }

    // 每次 show 前把 Builder 的配置应用到窗口上
    private void apply(Dialog d) {
        // setCanceledOnTouchOutside(true) 会把 cancelable 置为 true, 所以先设置它
        d.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        d.setCancelable(cancelable);
        d.setOnKeyListener(builder.keyListener);
        // Every show sets a fresh cancel listener bound to this window.
        if (builder.canceledInContentView) {
            contentView.setOnClickListener(v -> d.cancel());
            contentClickSet = true;
        } else if (contentClickSet) {
            contentView.setOnClickListener(null);
            contentView.setClickable(false);
            contentClickSet = false;
        }
        Window window = d.getWindow();
        if (window == null) {
            return;
        }
        if (builder.dimAmount >= 0) {
            // 0 removes dimming entirely; a negative value leaves the theme's dimming untouched.
            if (builder.dimAmount == 0) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            window.setDimAmount(builder.dimAmount);
        }
        // Negative values leave the theme's window animation in place.
        if (builder.animation >= 0) {
            window.setWindowAnimations(builder.animation);
        }
    }

    // 默认布局: 提示文字 + 取消/确定
    private View createMessageView() {
        Context context = builder.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(12));
        root.setBackground(bg);
        root.setLayoutParams(new ViewGroup.LayoutParams(dp(270), ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView content = new TextView(context);
        content.setText(builder.contentMsg);
        content.setTextColor(Color.parseColor("#333333"));
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        content.setGravity(Gravity.CENTER);
        content.setMinHeight(dp(80));
        content.setPadding(dp(20), dp(24), dp(20), dp(24));
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        // The cancel button is always present, and it uses the default label when negativeMsg is
        // null or empty.
        TextView negative = createButton(TextUtils.isEmpty(builder.negativeMsg) ? "取消" : builder.negativeMsg, "#666666");
        negative.setOnClickListener(v -> dismiss());
        buttons.addView(negative, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));

        // The confirm button and its divider appear only when positiveMsg is not null, even if it
        // is empty.
        if (builder.positiveMsg != null) {
            View divider = new View(context);
            divider.setBackgroundColor(Color.parseColor("#E5E5E5"));
            buttons.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView positive = createButton(builder.positiveMsg, "#007AFF");
            positive.setOnClickListener(v -> {
                // The listener runs before the dialog is dismissed.
                if (builder.positiveClickListener != null) {
                    builder.positiveClickListener.positive();
                }
                dismiss();
            });
            buttons.addView(positive, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        return root;
    }

    private TextView createButton(String text, String color) {
        TextView button = new TextView(builder.context);
        button.setText(text);
        button.setTextColor(Color.parseColor(color));
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        return button;
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: 270 dp at density 1.5 gives 405.
        return (int) (value * builder.context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
