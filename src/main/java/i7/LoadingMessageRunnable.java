/*
 * Runnable that shows a host's dialog with a message, the host being a BaseVMActivity or a
 * BaseFragment as chosen by kind. Unlike DialogShowRunnable, it starts the loadView animation
 * first. It then applies canceledOnTouchOutside and the matching CancelableKeyListener to the
 * builder, writes the message into messageView, and shows the dialog last.
 */
package i7;

import com.ck.baseresoure.view.dialog.Builder;
import com.hrm.module_support.base.BaseVMActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingMessageRunnable implements Runnable {
   // 0 for a BaseVMActivity host, any other value for a BaseFragment host
   public final int kind;
   public final Object host;
   public final boolean canceledOnTouchOutside;
   /**
    * Must be non-null. run checks it before touching any view, so a null message throws before the
    * dialog is changed.
    */
   public final String message;

   public LoadingMessageRunnable(Object host, boolean canceledOnTouchOutside, String message, int kind) {
      this.kind = kind;
      this.host = host;
      this.canceledOnTouchOutside = canceledOnTouchOutside;
      this.message = message;
   }

   @Override
   public final void run() {
      if (kind != 0) {
         BaseFragment fragment = (BaseFragment) this.host;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intrinsics.checkNotNullParameter(message, "$message");
         if (fragment.loadView != null) {
            fragment.loadView.startAnimation();
         }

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

         if (fragment.messageView != null) {
            // Set before show, so the text is in place when the dialog appears.
            fragment.messageView.setText(message);
         }

         // Any of dialog, builder, loadView or messageView may be null. Each step is skipped on
         // its own and the others still run.
         if (fragment.dialog != null) {
            fragment.dialog.show();
         }
      } else {
         BaseVMActivity activity = (BaseVMActivity) this.host;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         Intrinsics.checkNotNullParameter(message, "$message");
         if (activity.loadView != null) {
            activity.loadView.startAnimation();
         }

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

         if (activity.messageView != null) {
            activity.messageView.setText(message);
         }

         if (activity.dialog != null) {
            activity.dialog.show();
         }
      }

   }
}
