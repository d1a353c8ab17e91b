/*
 * Hands out a Random fetched from implStorage on each getImpl call, throwing through Intrinsics if
 * storage returns null.
 */
package random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class RandomImpl extends RandomBase {
   public final RandomStorage implStorage = new RandomStorage();

   @Override
   public Random getImpl() {
      Object impl = this.implStorage.get();
      Intrinsics.checkNotNullExpressionValue(impl, "implStorage.get()");
      return (Random)impl;
   }
}
