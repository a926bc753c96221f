package com.zenvevel.state;

import com.zenvevel.hb.p;
import com.zenvevel.collections.k;
import com.zenvevel.collections.l;
import com.zenvevel.usecase2.ModelsResult;

final class LoadMoreSuccessRef extends k implements com.zenvevel.tb.l {
    @Override
    public Object invoke(Object obj) {
        ModelsResult modelsResult = (ModelsResult) obj;
        l.e(modelsResult, "p0");
        // The object given to the constructor must be a BaseModelListViewModel, otherwise this
        // cast throws.
        BaseModelListViewModel.onLoadMoreSuccess((BaseModelListViewModel) this.o_2, modelsResult);
        return p.a;
    }

    LoadMoreSuccessRef(Object obj) {
        super(1, obj, BaseModelListViewModel.class, "handleLoadMoreSuccess", "handleLoadMoreSuccess(Lcom/zenvevel/threedshot/domain/usecase/model/GetModelList$ModelsResult;)V", 0);
    }
}
