/*
 * Handles a failed lookup by first clearing the view model's SKU-checking flag and then sending
 * the throwable to one of two continuations supplied by the caller. The not-found case is logged
 * under event -107 before onNotFound runs. Every other throwable is logged as an error under -108
 * and then passed to onError.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import com.zenvevel.api.AnalyticsApi;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.common.exception.ZenvevelApiException;
import kotlin.Unit;
import com.zenvevel.functions.Function0;
import com.zenvevel.functions.Function1;
import com.zenvevel.functions.Function2;

final class ApiErrorCallback extends Lambda implements Function1 {
    final Function0<Unit> onNotFound;
    final Function2<Throwable, String, Unit> onError;
    final ModelProcessingViewModel viewModel;

    ApiErrorCallback(ModelProcessingViewModel modelProcessingViewModel, Function0<Unit> function0, Function2<? super Throwable, ? super String, Unit> function2) {
        super(1);
        this.viewModel = modelProcessingViewModel;
        this.onNotFound = function0;
        this.onError = (Function2<Throwable, String, Unit>) function2;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // LiveData.setValue must be called on the main thread, so this callback is expected to run
        // there. Clearing the flag before the branch means both outcomes leave it false.
        ModelProcessingViewModel.getIsCheckingSku(this.viewModel).setValue(false);
        // Only a ZenvevelApiException with code 404 goes to onNotFound and returns early.
        if (throwable instanceof ZenvevelApiException) {
            ZenvevelApiException zenvevelApiException = (ZenvevelApiException) throwable;
            if (zenvevelApiException.getCode() == 404) {
                if (ModelProcessingViewModel.isLoggingEnabled(this.viewModel)) {
                    // Logging runs only when the view model enables it. It never changes which
                    // continuation runs.
                    AnalyticsApi.Helpers.dispatchWithDefaults$default(ModelProcessingViewModel.getLogger(this.viewModel), -107, "Model not found", null, 4, null);
                }
                this.onNotFound.invoke();
                return Unit.INSTANCE;
            }
        }
        if (ModelProcessingViewModel.isLoggingEnabled(this.viewModel)) {
            ModelProcessingViewModel.getLogger(this.viewModel).logError(-108, "Not an api exception", throwable.toString());
        }
        // The second argument is null here. SkuTakenCallback passes the conflicting id in that
        // position instead.
        this.onError.invoke(throwable, null);
        return Unit.INSTANCE;
    }
}
