/*
 * Failure callback for one upload-status lookup. It logs the failure when logging is on, then
 * either starts another lookup with a larger delay value and the next retry count, or gives up by
 * resetting the submit state and showing a dialog.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import com.zenvevel.api.AnalyticsApi;
import com.zenvevel.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class UploadStatusRetryHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    final String $embedId;
    final int $retryCount;
    final ModelProcessingInfo $state;
    final long $startTime;
    final ModelProcessingViewModel viewModel;

    UploadStatusRetryHandler(ModelProcessingViewModel modelProcessingViewModel, int retryCount, String embedId, ModelProcessingInfo state, long startTime) {
        super(1);
        this.viewModel = modelProcessingViewModel;
        this.$retryCount = retryCount;
        this.$embedId = embedId;
        this.$state = state;
        this.$startTime = startTime;
    }

    @Override
    public Unit invoke(Throwable th) {
        doInvoke(th);
        return Unit.INSTANCE;
    }

    public final void doInvoke(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        // Logging is skipped when disabled; the retry decision below does not depend on it.
        if (ModelProcessingViewModel.isLoggingEnabled(this.viewModel)) {
            AnalyticsApi.Helpers.dispatchWithDefaults$default(ModelProcessingViewModel.getLogger(this.viewModel), -5, "Cannot get uploaded model status", null, 4, null);
        }
        // Retry with a growing delay, give up after five attempts
        if (this.$retryCount < 5) {
            // Uses the same delay rule as the success path, (startTime + 150) * 2, so 150 becomes
            // 600.
            UploadedModelInfoCoroutineKt.launchUploadedModelInfo(this.viewModel, (this.$startTime + 150) * 2, this.$state, this.$embedId, this.$retryCount + 1);
        } else {
            // A handler holding retryCount 4 still retries with 5; the one holding 5 ends here,
            // and the dialog is shown after the submit state is reset.
            ModelProcessingViewModel.resetSubmitState(this.viewModel);
            ModelProcessingViewModel.getIsShowingDialog(this.viewModel).postValue(Boolean.TRUE);
        }
    }
}
