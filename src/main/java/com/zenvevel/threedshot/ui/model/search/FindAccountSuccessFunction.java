package com.zenvevel.threedshot.ui.model.search;

import com.zenvevel.hb.p;
import com.zenvevel.model.Account;
import com.zenvevel.functions.l;
import com.zenvevel.collections.k;

/**
 * Success callback bound to a SearchModelListViewModel. It passes the found account to
 * accountLiveData through the static accessor.
 */
final class FindAccountSuccessFunction extends k implements l {
  @Override
  public Object invoke(Object value) {
    Account p0 = (Account)value;
    com.zenvevel.ub.l.e(p0, "p0");
    SearchModelListViewModel.access$postFindAccountResult((SearchModelListViewModel)this.o_2, p0);
    return p.a;
  }

  FindAccountSuccessFunction(Object receiver) {
    super(1, receiver, SearchModelListViewModel.class, "handleFindAccountSuccess", "handleFindAccountSuccess(Lcom/zenvevel/core/entity/Account;)V", 0);
  }
}
