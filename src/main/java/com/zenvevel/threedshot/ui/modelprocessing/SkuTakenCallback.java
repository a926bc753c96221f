/*
 * Reports that a SKU is already in use. Given the conflicting id, it optionally logs event -106,
 * clears the isCheckingSku flag and calls onFailure with a new ZenvevelSkuIsAlreadyTakenException
 * and the id.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import com.zenvevel.api.AnalyticsApi;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.common.exception.ZenvevelSkuIsAlreadyTakenException;
import kotlin.Unit;
import com.zenvevel.functions.Function1;
import com.zenvevel.functions.Function2;

final class SkuTakenCallback extends Lambda implements Function1 {
    final Function2<Throwable, String, Unit> onFailure;
    final ModelProcessingViewModel viewModel;

    SkuTakenCallback(ModelProcessingViewModel modelProcessingViewModel, Function2<? super Throwable, ? super String, Unit> function2) {
        super(1);
        this.viewModel = modelProcessingViewModel;
        this.onFailure = (Function2<Throwable, String, Unit>) function2;
    }

    @Override
    public Object invoke(Object obj) {
        String id = (String) obj;
        Intrinsics.checkNotNullParameter(id, "id");
        // Logging is guarded by the view model's flag, so nothing is dispatched when it is off.
        if (ModelProcessingViewModel.isLoggingEnabled(this.viewModel)) {
            AnalyticsApi.Helpers.dispatchWithDefaults$default(ModelProcessingViewModel.getLogger(this.viewModel), -106, "Sku is already taken", null, 4, null);
        }
        // Unlike ApiErrorCallback, the flag is cleared with postValue, so this callback may run
        // off the main thread. The flag update can also land after onFailure has already run.
        ModelProcessingViewModel.getIsCheckingSku(this.viewModel).postValue(false);
        this.onFailure.invoke(new ZenvevelSkuIsAlreadyTakenException(), id);
        return Unit.INSTANCE;
    }
}
