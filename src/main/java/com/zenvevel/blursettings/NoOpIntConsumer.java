/*
 * Shared listener that unboxes its Integer argument and returns Unit, serving as
 * FilterSeekbarView's default value callback.
 */
package com.zenvevel.blursettings;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function1;
import kotlin.Unit;

final class NoOpIntConsumer extends Lambda implements Function1  {

   public static final NoOpIntConsumer INSTANCE = new NoOpIntConsumer();

   @Override
   public Object invoke(Object p1) {
      ((Number)p1).intValue();
      return Unit.INSTANCE;
   }

   NoOpIntConsumer() {
      super(1);
   }
}
