package i7;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Key listener for loading dialogs. The same flag that allows dismissing on an outside touch
 * decides whether keys reach the dialog.
 */
public final class CancelableKeyListener implements DialogInterface.OnKeyListener {
   public final boolean cancelable;

   public CancelableKeyListener(boolean cancelable) {
      this.cancelable = cancelable;
   }

   @Override
   public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
      // A dialog that is not cancelable consumes every key event
      return !this.cancelable;
   }
}
