/*
 * Handles the Boolean result of a permission request for a BaseVMActivity or BaseFragment host. A
 * granted result runs agree at once. Otherwise a dialog shows tip, and its positive button hands
 * the same permissions and callbacks to PermissionRequestClickListener, which asks again. The
 * matching kind, 1 for a fragment or 0 for an activity, is passed on.
 */
package i7;

import com.ck.baseresoure.view.dialog.BaseDialog;
import com.hrm.module_support.base.BaseVMActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class PermissionRationaleConsumer implements Consumer {
   // 0 for a BaseVMActivity host, any other value for a BaseFragment host
   public final int kind;
   public final Function0 agreeAction;
   public final Object host;
   public final String tip;
   /**
    * Kept only so they can be requested again if the rationale is accepted.
    */
   public final String[] permissions;
   public final Function0 denyAction;

   public PermissionRationaleConsumer(Function0 agreeAction, Object host, String tip, String[] permissions, Function0 denyAction, int kind) {
      this.kind = kind;
      this.agreeAction = agreeAction;
      this.host = host;
      this.tip = tip;
      this.permissions = permissions;
      this.denyAction = denyAction;
   }

   @Override
   public final void accept(Object o) {
      Function0 agree = this.agreeAction;
      Function0 deny = this.denyAction;
      if (kind != 0) {
         BaseFragment fragment = (BaseFragment) this.host;
         // A null result fails the check below, and the cast throws if anything other than a
         // Boolean arrives.
         Boolean granted = (Boolean) o;
         Intrinsics.checkNotNullParameter(agree, "$agree");
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intrinsics.checkNotNullParameter(tip, "$tip");
         Intrinsics.checkNotNullParameter(permissions, "$array");
         Intrinsics.checkNotNullParameter(deny, "$deny");
         Intrinsics.checkNotNullExpressionValue(granted, "it");
         // A false result opens the dialog below. Its negative button gets only a label, so
         // choosing it runs neither agree nor deny from this class.
         if (granted) {
            agree.invoke();
         } else {
            // Explain why the permissions are needed and ask again
            BaseDialog.with(fragment.getMContext()).setContentMsg(tip).setNegativeMsg("\u53d6\u6d88").setPositiveMsg("\u540c\u610f", new PermissionRequestClickListener(fragment, permissions, agree, deny, 1)).create().show();
         }
      } else {
         BaseVMActivity activity = (BaseVMActivity) this.host;
         Boolean granted = (Boolean) o;
         Intrinsics.checkNotNullParameter(agree, "$agree");
         Intrinsics.checkNotNullParameter(activity, "this$0");
         Intrinsics.checkNotNullParameter(tip, "$tip");
         Intrinsics.checkNotNullParameter(permissions, "$array");
         Intrinsics.checkNotNullParameter(deny, "$deny");
         Intrinsics.checkNotNullExpressionValue(granted, "it");
         // Same flow as the fragment branch, with the activity itself as the dialog context.
         if (granted) {
            agree.invoke();
         } else {
            // Explain why the permissions are needed and ask again
            BaseDialog.with(activity).setContentMsg(tip).setNegativeMsg("\u53d6\u6d88").setPositiveMsg("\u540c\u610f", new PermissionRequestClickListener(activity, permissions, agree, deny, 0)).create().show();
         }
      }

   }
}
