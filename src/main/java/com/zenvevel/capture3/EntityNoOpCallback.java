/*
 * Default warning callback that ObjectCaptureController starts with: it accepts a scan message,
 * discards it and returns Unit.
 */
package com.zenvevel.capture3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function1;
import kotlin.Unit;
import com.zenvevel.threedshot.domain.entity.ScanMessage;

final class EntityNoOpCallback extends Lambda implements Function1 {
   public static final EntityNoOpCallback instance = new EntityNoOpCallback();

   EntityNoOpCallback() {
      super(1);
   }

   @Override
   public Object invoke(Object it) {
      // An argument that is not a ScanMessage fails the cast, and a null one fails the check.
      Intrinsics.checkNotNullParameter((ScanMessage) it, "it");
      return Unit.INSTANCE;
   }
}
