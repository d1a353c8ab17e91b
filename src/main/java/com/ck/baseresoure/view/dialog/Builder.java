/*
 * Holds BaseDialog settings in package-private fields that BaseDialog reads directly. Every setter
 * returns this for chaining, and create() returns a BaseDialog that keeps a reference to this same
 * Builder.
 */
package com.ck.baseresoure.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * @description:BaseDialog 的配置. create() 之后再改的配置在下一次 show() 时生效.
 */
public class Builder {

    public interface PositiveClickListener {
        void positive();
    }

    /**
     * Used for the Dialog, the default views and the dp conversion.
     */
    final Context context;
    View view;
    // 小于0时用主题默认值
    float dimAmount = -1f;
    /**
     * A negative value keeps the theme's window animation.
     */
    int animation = -1;
    /**
     * On by default, so each dismissed dialog is built again on the next show.
     */
    boolean dismissNull = true;
    boolean canceledInContentView = false;
    boolean canceledOnTouchOutside = true;
    DialogInterface.OnKeyListener keyListener;
    String contentMsg;
    String negativeMsg;
    String positiveMsg;
    PositiveClickListener positiveClickListener;

    public Builder(Context context) {
        this.context = context;
    }

    // 自定义布局, 不设置时显示 提示文字+取消/确定 按钮
    public Builder setView(View view) {
        // BaseDialog detaches a view that still sits in another parent before using it.
        this.view = view;
        return this;
    }

    // 背景变暗程度 0~1
    public Builder setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    // 窗口动画 style, 0 为无动画
    public Builder setAnimation(int animation) {
        this.animation = animation;
        return this;
    }

    // 关闭后是否释放窗口, 下次 show 时重新创建
    public Builder setDismissNull(boolean dismissNull) {
        this.dismissNull = dismissNull;
        return this;
    }

    // 点击内容区域是否关闭
    public Builder setCanceledInContentView(boolean canceledInContentView) {
        this.canceledInContentView = canceledInContentView;
        return this;
    }

    // 点击外部是否关闭
    public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    /**
     * Passed to the Dialog on each show; null removes a key listener set earlier.
     */
    public Builder setListener(DialogInterface.OnKeyListener keyListener) {
        this.keyListener = keyListener;
        return this;
    }

    public Builder setContentMsg(String contentMsg) {
        this.contentMsg = contentMsg;
        return this;
    }

    public Builder setNegativeMsg(String negativeMsg) {
        this.negativeMsg = negativeMsg;
        return this;
    }

    /**
     * A null text leaves out the confirm button, and the listener may be null.
     */
    public Builder setPositiveMsg(String positiveMsg, PositiveClickListener listener) {
        this.positiveMsg = positiveMsg;
        this.positiveClickListener = listener;
        return this;
    }

    /**
     * Each call makes a new BaseDialog, and all of them share this Builder's settings.
     */
    public BaseDialog create() {
        return new BaseDialog(this);
    }
}
