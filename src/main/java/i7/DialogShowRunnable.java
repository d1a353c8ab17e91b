/*
 * Runnable that shows a host's dialog, the host being a BaseVMActivity or a BaseFragment as chosen
 * by kind. It copies canceledOnTouchOutside onto the dialog's builder and installs a
 * CancelableKeyListener driven by the same flag. It then starts the loadView animation and shows
 * the dialog.
 */
package i7;

import com.ck.baseresoure.view.dialog.Builder;
import com.hrm.module_support.base.BaseVMActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogShowRunnable implements Runnable {
   // 0 for a BaseVMActivity host, any other value for a BaseFragment host
   public final int kind;
   /**
    * Cast in run to BaseFragment or BaseVMActivity according to kind. A mismatched kind fails
    * there with ClassCastException.
    */
   public final Object host;
   /**
    * Passed unchanged to the builder and to CancelableKeyListener. False keeps outside taps from
    * cancelling and makes the listener consume key events.
    */
   public final boolean canceledOnTouchOutside;

   public DialogShowRunnable(Object host, boolean canceledOnTouchOutside, int kind) {
      this.kind = kind;
      this.host = host;
      this.canceledOnTouchOutside = canceledOnTouchOutside;
   }

   @Override
   public final void run() {
      if (kind != 0) {
         BaseFragment fragment = (BaseFragment) this.host;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         // Each step re-checks the dialog and its builder, so a host without a dialog only gets
         // its animation started and nothing throws.
         if (fragment.dialog != null) {
            Builder builder = fragment.dialog.getBuilder();
            if (builder != null) {
               builder.setCanceledOnTouchOutside(canceledOnTouchOutside);
            }
         }

         if (fragment.dialog != null) {
            Builder builder = fragment.dialog.getBuilder();
            if (builder != null) {
               builder.setListener(new CancelableKeyListener(canceledOnTouchOutside));
            }
         }

         if (fragment.loadView != null) {
            fragment.loadView.startAnimation();
         }

         if (fragment.dialog != null) {
            fragment.dialog.show();
         }
      } else {
         BaseVMActivity activity = (BaseVMActivity) this.host;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         if (activity.dialog != null) {
            Builder builder = activity.dialog.getBuilder();
            if (builder != null) {
               builder.setCanceledOnTouchOutside(canceledOnTouchOutside);
            }
         }

         if (activity.dialog != null) {
            Builder builder = activity.dialog.getBuilder();
            if (builder != null) {
               builder.setListener(new CancelableKeyListener(canceledOnTouchOutside));
            }
         }

         if (activity.loadView != null) {
            activity.loadView.startAnimation();
         }

         if (activity.dialog != null) {
            activity.dialog.show();
         }
      }

   }
}
