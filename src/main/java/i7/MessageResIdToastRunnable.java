/*
 * Runnable that shows a CustomToast from a string resource id. It uses the activity itself as the
 * context, or the fragment's getMContext, depending on kind.
 */
package i7;

import com.ck.baseresoure.view.toast.CustomToast;
import com.hrm.module_support.base.BaseVMActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MessageResIdToastRunnable implements Runnable {
   // 0 for a BaseVMActivity host, any other value for a BaseFragment host
   public final int kind;
   public final Object host;
   /**
    * A resource id, passed unresolved to CustomToast.
    */
   public final int messageResId;

   public MessageResIdToastRunnable(Object host, int messageResId, int kind) {
      this.kind = kind;
      this.host = host;
      this.messageResId = messageResId;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0: {
         BaseVMActivity activity = (BaseVMActivity)this.host;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         CustomToast.showToast(activity, this.messageResId);
         break;
      }
      // Any non-zero kind lands here, and the host must then be a BaseFragment or the cast throws.
      default: {
         BaseFragment fragment = (BaseFragment)this.host;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         CustomToast.showToast(fragment.getMContext(), this.messageResId);
         break;
      }
      }
   }
}
