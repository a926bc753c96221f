/*
 * Adapts a one-argument callback to postValue on a bound MutableLiveData. postValue may be called
 * from any thread. When several values are posted before the main thread runs, only the last is
 * delivered.
 */
package com.zenvevel.threedshot.ui.model.list;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.FunctionReferenceImpl;
import com.zenvevel.functions.Function1;
import kotlin.Unit;
import com.zenvevel.threedshot.domain.entity.AccountStatistics;

final class PostValueFunction extends FunctionReferenceImpl implements Function1 {
   PostValueFunction(Object target) {
      super(1, target, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
   }

   @Override
   public Object invoke(Object value) {
      AccountStatistics statistics = (AccountStatistics) value;
      ((MutableLiveData) this.receiver).postValue(statistics);
      return Unit.INSTANCE;
   }
}
