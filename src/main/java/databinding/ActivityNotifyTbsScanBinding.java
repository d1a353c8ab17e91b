package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_notify_tbs_scan. */
public abstract class ActivityNotifyTbsScanBinding extends ViewDataBinding {
    public final android.widget.FrameLayout flDocument;
    public final TitleBarBinding titleBar;

    protected ActivityNotifyTbsScanBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flDocument, TitleBarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flDocument = flDocument;
        this.titleBar = titleBar;
    }
}
