/*
 * Adapts a one-argument callback to MainPresenter.handleVersionInfo. invoke casts the argument to
 * VersionInfo, passes it with the bound MainPresenter receiver and returns Unit.
 */
package com.zenvevel.threedshot.ui.main;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.functions.Function1;
import kotlin.Unit;
import com.zenvevel.model.VersionInfo;

final class HandleGetVersionSuccessFunction extends FunctionReferenceImpl implements Function1 {
   HandleGetVersionSuccessFunction(Object target) {
      super(1, target, MainPresenter.class, "handleGetVersionSuccess",
            "handleGetVersionSuccess(Lcom/zenvevel/core/entity/VersionInfo;)V", 0);
   }

   @Override
   public Object invoke(Object value) {
      VersionInfo versionInfo = (VersionInfo) value;
      // A null VersionInfo throws here, so on this path handleVersionInfo only receives a non-null
      // value.
      Intrinsics.checkNotNullParameter(versionInfo, "p0");
      MainPresenter.handleVersionInfo((MainPresenter) this.receiver, versionInfo);
      return Unit.INSTANCE;
   }
}
