/*
 * Error callback tied to one request id: it forwards the error to onLoadError only while the id
 * still equals what fetchSearchFilter returns for the view model. For example, a request made for
 * "cars" whose error arrives after the filter became "cats" is dropped.
 */
package com.zenvevel.state;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ModelsErrorHandler extends Lambda implements kotlin.jvm.functions.Function1 {
    final String requestId;
    final BaseModelListViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "error");
        if (Intrinsics.areEqual(this.requestId, BaseModelListViewModel.fetchSearchFilter(viewModel))) {
            BaseModelListViewModel.onLoadError(this.viewModel, th);
        }
        return Unit.INSTANCE;
    }

    ModelsErrorHandler(String requestId, BaseModelListViewModel viewModel) {
        super(1);
        this.requestId = requestId;
        this.viewModel = viewModel;
    }
}
