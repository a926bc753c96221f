package com.zenvevel.blursettings;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function1;
import kotlin.Unit;

/** Forwards controlled stepper values to external listener. */
final class ValueForwarder extends Lambda implements Function1 {

   /** Source stepper. */
   final BlurSettingsView owner;

   /**
    * The listener is fetched on every call, so replacing the blur radius listener takes effect
    * without rebuilding this forwarder.
    */
   @Override
   public Object invoke(final Object obj) {
      int it = ((Number)obj).intValue();
      this.owner.getBlurRadiusListener().invoke(it);
      return Unit.INSTANCE;
   }

   /** Creates instance bound to owning instance. */
   ValueForwarder(BlurSettingsView owner) {
      super(1);
     this.owner = owner;
   }
}
