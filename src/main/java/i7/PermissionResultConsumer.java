/*
 * Final step of the permission flow. It turns the Boolean from a repeated request into a call of
 * agree on true or deny on false.
 */
package i7;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class PermissionResultConsumer implements Consumer {
   public final int kind;
   public final Function0 agreeAction;
   public final Function0 denyAction;

   public PermissionResultConsumer(Function0 agreeAction, Function0 denyAction, int kind) {
      this.kind = kind;
      this.agreeAction = agreeAction;
      this.denyAction = denyAction;
   }

   @Override
   public final void accept(Object o) {
      // Whichever kind is given, true runs agreeAction and false runs denyAction.
      if (this.kind != 0) {
         Function0 agree = this.agreeAction;
         Function0 deny = this.denyAction;
         // A null emission fails the check below, so neither callback runs. A non-Boolean value
         // fails the cast.
         Boolean granted = (Boolean) o;
         Intrinsics.checkNotNullParameter(agree, "$agree");
         Intrinsics.checkNotNullParameter(deny, "$deny");
         Intrinsics.checkNotNullExpressionValue(granted, "per");
         if (granted) {
            agree.invoke();
         } else {
            deny.invoke();
         }
      } else {
         Function0 agree = this.agreeAction;
         Function0 deny = this.denyAction;
         Boolean granted = (Boolean) o;
         Intrinsics.checkNotNullParameter(agree, "$agree");
         Intrinsics.checkNotNullParameter(deny, "$deny");
         Intrinsics.checkNotNullExpressionValue(granted, "per");
         if (granted) {
            agree.invoke();
         } else {
            deny.invoke();
         }
      }

   }
}
