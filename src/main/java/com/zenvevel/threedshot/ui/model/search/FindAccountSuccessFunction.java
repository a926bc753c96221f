/*
 * Function reference bound to a SearchModelListViewModel that takes a found Account and pushes it
 * through the view model's static access$postFindAccountResult bridge into its account live data.
 */
package com.zenvevel.threedshot.ui.model.search;

import kotlin.Unit;
import com.zenvevel.model.Account;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class FindAccountSuccessFunction extends FunctionReferenceImpl implements Function1 {
  @Override
  public Object invoke(Object value) {
    Account p0 = (Account)value;
    // A null account throws here, so nothing is posted.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
    SearchModelListViewModel.access$postFindAccountResult((SearchModelListViewModel)this.receiver, p0);
    return Unit.INSTANCE;
  }

  FindAccountSuccessFunction(Object receiver) {
    super(1, receiver, SearchModelListViewModel.class, "handleFindAccountSuccess", "handleFindAccountSuccess(Lcom/zenvevel/core/entity/Account;)V", 0);
  }
}
