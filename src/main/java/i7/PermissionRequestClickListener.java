/*
 * Positive-button handler of the permission rationale dialog. It requests the stored permissions
 * again through the host's getRxPermissions and passes the Boolean result to
 * PermissionResultConsumer, which runs agree or deny.
 */
package i7;

import com.ck.baseresoure.view.dialog.Builder;
import com.hrm.module_support.base.BaseVMActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionRequestClickListener implements Builder.PositiveClickListener {
   // 0 for a BaseVMActivity host, any other value for a BaseFragment host
   public final int kind;
   public final Object host;
   /**
    * The same array the rationale was shown for, so the repeated request covers the same
    * permissions.
    */
   public final String[] permissions;
   public final Function0 agreeAction;
   public final Function0 denyAction;

   public PermissionRequestClickListener(Object host, String[] permissions, Function0 agreeAction, Function0 denyAction, int kind) {
      this.kind = kind;
      this.host = host;
      this.permissions = permissions;
      this.agreeAction = agreeAction;
      this.denyAction = denyAction;
   }

   @Override
   public final void positive() {
      Function0 agree = this.agreeAction;
      Function0 deny = this.denyAction;
      if (this.kind != 0) {
         BaseFragment fragment = (BaseFragment) this.host;
         // These null checks throw before any request is made.
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intrinsics.checkNotNullParameter(permissions, "$array");
         Intrinsics.checkNotNullParameter(agree, "$agree");
         Intrinsics.checkNotNullParameter(deny, "$deny");
         // A second refusal runs deny, and the rationale is not shown again.
         fragment.getRxPermissions().request(permissions).subscribe(new PermissionResultConsumer(agree, deny, 1));
      } else {
         BaseVMActivity activity = (BaseVMActivity) this.host;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         Intrinsics.checkNotNullParameter(permissions, "$array");
         Intrinsics.checkNotNullParameter(agree, "$agree");
         Intrinsics.checkNotNullParameter(deny, "$deny");
         // Same as the fragment branch, using the activity's own permission helper and kind 0.
         activity.getRxPermissions().request(permissions).subscribe(new PermissionResultConsumer(agree, deny, 0));
      }
   }
}
