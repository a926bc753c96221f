package com.zenvevel.state;

import com.zenvevel.hb.p;
import com.zenvevel.collections.k;
import com.zenvevel.collections.l;

final class LoadMoreErrorRef extends k implements com.zenvevel.tb.l {
    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        l.e(th, "p0");
        // The bound object must be a BaseModelListViewModel, otherwise this cast throws.
        BaseModelListViewModel.onLoadMoreError((BaseModelListViewModel) this.o_2, th);
        return p.a;
    }

    LoadMoreErrorRef(Object obj) {
        super(1, obj, BaseModelListViewModel.class, "handleLoadMoreError", "handleLoadMoreError(Ljava/lang/Throwable;)V", 0);
    }
}
