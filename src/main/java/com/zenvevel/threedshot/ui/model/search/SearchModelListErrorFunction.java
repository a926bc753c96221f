package com.zenvevel.threedshot.ui.model.search;

import com.zenvevel.hb.p;
import com.zenvevel.functions.l;
import com.zenvevel.collections.k;

/**
 * Error callback bound to a SearchModelListViewModel. It forwards the throwable to handleError
 * through the static accessor.
 */
final class SearchModelListErrorFunction extends k implements l {
  @Override
  public Object invoke(Object value) {
    Throwable p0 = (Throwable)value;
    com.zenvevel.ub.l.e(p0, "p0");
    SearchModelListViewModel.access$handleError((SearchModelListViewModel)this.o_2, p0);
    return p.a;
  }

  SearchModelListErrorFunction(Object receiver) {
    super(1, receiver, SearchModelListViewModel.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0);
  }
}
