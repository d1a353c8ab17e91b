package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout title_bar. */
public abstract class TitleBarBinding extends ViewDataBinding {
    public final android.widget.ImageView backButton;
    public final android.widget.TextView titleText;

    protected TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backButton, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
    }
}
