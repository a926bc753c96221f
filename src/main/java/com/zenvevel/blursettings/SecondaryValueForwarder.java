package com.zenvevel.blursettings;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function1;
import kotlin.Unit;

/** Forwards secondary stepper values to its external listener. */
final class SecondaryValueForwarder extends Lambda implements Function1 {

   /** Source stepper. */
   final BlurSettingsView owner;

   /**
    * The strength listener is fetched on every call, so a replacement set on the stepper applies
    * to the very next value.
    */
   @Override
   public Object invoke(Object p1) {
      int value = ((Number)p1).intValue();
      this.owner.getBlurStrengthListener().invoke(value);
      return Unit.INSTANCE;
   }

   /** Creates instance bound to owning instance. */
   SecondaryValueForwarder(BlurSettingsView owner) {
      super(1);
      this.owner = owner;
   }
}
