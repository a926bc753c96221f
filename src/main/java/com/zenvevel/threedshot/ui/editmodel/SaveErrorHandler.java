package com.zenvevel.threedshot.ui.editmodel;

import com.zenvevel.common.exception.ZenvevelApiException;
import com.zenvevel.common.exception.ZenvevelSkuIsAlreadyTakenException;

/**
 * Callback for a failed model save. It turns an API conflict into the SKU-taken error before
 * handing it to the presenter.
 */
final class SaveErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    SaveErrorHandler(EditModelPresenter editModelPresenter) {
        super(1);
        this.presenter = editModelPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable exception = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exception, "exception");
        // A 409 from the API means the SKU is already used by another model
        if (!(exception instanceof ZenvevelApiException) || ((ZenvevelApiException) exception).getCode() != 409) {
            // Errors that are not ZenvevelApiException, and API errors with any code other than
            // 409, reach the presenter unchanged.
            this.presenter.handleError(exception);
        } else {
            this.presenter.handleError(new ZenvevelSkuIsAlreadyTakenException());
        }
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        return unit;
    }

    final EditModelPresenter presenter;
}
