/*
 * Success callback tied to one request id: it passes the result to onFirstPageLoaded only while
 * the id still equals what fetchSearchFilter returns for the view model. A result that arrives
 * after the filter has changed is dropped.
 */
package com.zenvevel.state;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.usecase2.ModelsResult;

final class ModelsSuccessHandler extends Lambda implements kotlin.jvm.functions.Function1 {
    final String requestId;
    final BaseModelListViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        ModelsResult modelsResult = (ModelsResult) obj;
        Intrinsics.checkNotNullParameter(modelsResult, "result");
        if (Intrinsics.areEqual(this.requestId, BaseModelListViewModel.fetchSearchFilter(viewModel))) {
            BaseModelListViewModel.onFirstPageLoaded(this.viewModel, modelsResult);
        }
        return Unit.INSTANCE;
    }

    ModelsSuccessHandler(String requestId, BaseModelListViewModel viewModel) {
        super(1);
        this.requestId = requestId;
        this.viewModel = viewModel;
    }
}
