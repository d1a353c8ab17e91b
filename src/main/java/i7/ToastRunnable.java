/*
 * Runnable that shows a message as a toast for a BaseVMActivity. It either calls CustomToast or
 * inflates a custom toast layout whose TextView receives the message.
 */
package i7;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ck.baseresoure.view.toast.CustomToast;
import com.hrm.module_support.base.BaseVMActivity;

import g7.LayoutIds;
import g7.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class ToastRunnable implements Runnable {
   // 0 shows a CustomToast, any other value shows a toast with the custom layout
   public final int kind;
   public final BaseVMActivity activity;
   /**
    * Must be non-null, since run checks it before showing anything.
    */
   public final String toastMessage;

   public ToastRunnable(BaseVMActivity activity, String toastMessage, int kind) {
      this.kind = kind;
      this.activity = activity;
      this.toastMessage = toastMessage;
   }

   @Override
   public final void run() {
      String message = this.toastMessage;
      if (kind != 0) {
         Intrinsics.checkNotNullParameter(activity, "this$0");
         Intrinsics.checkNotNullParameter(message, "$toast");
         Toast toast = new Toast(activity);
         // Inflated with no parent, so the view joins no view tree until the toast shows it.
         View toastView = LayoutInflater.from(activity).inflate(LayoutIds.support_layout_toast_custom, null);
         TextView textView = toastView.findViewById(ViewIds.tv_toast_custom);
         textView.setText(message);
         toast.setView(toastView);
         // Centred on screen with no offset.
         toast.setGravity(Gravity.CENTER, 0, 0);
         // No duration is set, so the toast keeps Toast's default short duration.
         toast.show();
      } else {
         Intrinsics.checkNotNullParameter(activity, "this$0");
         Intrinsics.checkNotNullParameter(message, "$toast");
         CustomToast.showToast(activity, message);
      }

   }
}
