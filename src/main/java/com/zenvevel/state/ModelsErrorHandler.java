package com.zenvevel.state;

import com.zenvevel.hb.p;
import com.zenvevel.collections.l;
import com.zenvevel.collections.m;

final class ModelsErrorHandler extends m implements com.zenvevel.tb.l {
    final String requestId;
    final BaseModelListViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        l.e(th, "error");
        // Errors from an outdated search are dropped, the same way as stale results.
        if (l.a(this.requestId, BaseModelListViewModel.fetchSearchFilter(viewModel))) {
            BaseModelListViewModel.onLoadError(this.viewModel, th);
        }
        return p.a;
    }

    ModelsErrorHandler(String requestId, BaseModelListViewModel viewModel) {
        super(1);
        this.requestId = requestId;
        this.viewModel = viewModel;
    }
}
