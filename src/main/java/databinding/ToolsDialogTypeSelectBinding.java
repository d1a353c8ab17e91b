/*
 * Holds the views of a type selection dialog: the rlvType list, a plain View used as viewLine, and
 * the tvCancel text view. No variable is declared, and nothing here sets the list's adapter or the
 * cancel action.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of tools_dialog_type_select.xml.
 */
public abstract class ToolsDialogTypeSelectBinding extends ViewDataBinding {
    public final RecyclerView rlvType;
    public final View viewLine;
    public final TextView tvCancel;

    protected ToolsDialogTypeSelectBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView rlvType,
            View viewLine,
            TextView tvCancel) {
        super(bindingComponent, root, localFieldCount);
        this.rlvType = rlvType;
        this.viewLine = viewLine;
        this.tvCancel = tvCancel;
    }
}
