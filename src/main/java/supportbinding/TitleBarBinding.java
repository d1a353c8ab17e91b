/*
 * Abstract binding for a title bar that holds a back button image and title text as non-null final
 * fields. Both are set once by the subclass constructor.
 */
package supportbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView titleText;

    protected TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
    }
}
