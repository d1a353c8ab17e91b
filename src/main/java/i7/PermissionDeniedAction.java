/*
 * No-argument callback that shows a fixed permission message through the activity's showToast and
 * returns Unit.
 */
package i7;

import com.hrm.module_support.base.WebActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PermissionDeniedAction extends Lambda implements Function0 {
   public final WebActivity activity;

   public PermissionDeniedAction(WebActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      showPermissionToast();
      return Unit.INSTANCE;
   }

   public final void showPermissionToast() {
      // The text is fixed and does not depend on which permissions were denied.
      activity.showToast("需要授予相关权限");
   }
}
