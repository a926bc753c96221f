/*
 * Receives a Boolean result and passes it to the caller's result callback. It then starts the view
 * model's SKU or VIN existence check for the stored embed and owner ids, handing over the done and
 * failure callbacks.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import com.zenvevel.functions.Function0;
import com.zenvevel.functions.Function1;
import com.zenvevel.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ProcessingCallbackHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    final String $embedId;
    final Function2<Throwable, String, Unit> $failure;
    final Function0<Unit> $onDone;
    final Function1<Boolean, Unit> $onResult;
    final String $ownerId;
    final ModelProcessingViewModel viewModel;

    ProcessingCallbackHandler(Function1<? super Boolean, Unit> onResult, ModelProcessingViewModel modelProcessingViewModel, String embedId, String ownerId, Function0<Unit> onDone, Function2<? super Throwable, ? super String, Unit> failure) {
        super(1);
        this.$onResult = (Function1<Boolean, Unit>) onResult;
        this.viewModel = modelProcessingViewModel;
        this.$embedId = embedId;
        this.$ownerId = ownerId;
        this.$onDone = onDone;
        this.$failure = (Function2<Throwable, String, Unit>) failure;
    }

    @Override
    public Unit invoke(Boolean bool) {
        invoke(bool.booleanValue());
        return Unit.INSTANCE;
    }

    /**
     * Both true and false go on to the check. The result callback runs first and the check starts
     * only after it returns, so an exception thrown by the callback stops the check.
     */
    public final void invoke(boolean result) {
        this.$onResult.invoke(Boolean.valueOf(result));
        ModelProcessingViewModel.access$checkSkuOrVinExists(this.viewModel, this.$embedId, this.$ownerId, this.$onDone, this.$failure);
    }
}
