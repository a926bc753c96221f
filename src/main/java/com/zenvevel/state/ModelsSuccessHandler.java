package com.zenvevel.state;

import com.zenvevel.hb.p;
import com.zenvevel.collections.l;
import com.zenvevel.collections.m;
import com.zenvevel.usecase2.ModelsResult;

final class ModelsSuccessHandler extends m implements com.zenvevel.tb.l {
    final String requestId;
    final BaseModelListViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        ModelsResult modelsResult = (ModelsResult) obj;
        l.e(modelsResult, "result");
        // Applies the result only while the request id still matches the current search filter.
        // Responses to an outdated search are dropped.
        if (l.a(this.requestId, BaseModelListViewModel.fetchSearchFilter(viewModel))) {
            BaseModelListViewModel.onFirstPageLoaded(this.viewModel, modelsResult);
        }
        return p.a;
    }

    ModelsSuccessHandler(String requestId, BaseModelListViewModel viewModel) {
        super(1);
        this.requestId = requestId;
        this.viewModel = viewModel;
    }
}
