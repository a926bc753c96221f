/*
 * Handles one polled model status in an upload-status loop. While the status is not "processed"
 * and fewer than five retries have run, it starts another lookup with a larger delay value and the
 * next retry count. Otherwise it marks the model as loading, resets the submit state and sends an
 * INFO event to Sentry with the image sizes plus embed and owner tags.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import com.zenvevel.common.entity.Model;
import io.sentry.SentryEvent;
import io.sentry.Sentry;
import io.sentry.SentryLevel;
import com.zenvevel.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Unit;
import com.zenvevel.analytics.CrashlyticsErrorReporter;
import com.zenvevel.threedshot.domain.entity.ProcessingImageSizes;
import com.zenvevel.strings.Strings;

import java.util.Map;

final class ProcessedModelChecker extends Lambda<Unit> implements Function1<Model, Unit> {
    final String $embedId;
    final int $retryCount;
    final ModelProcessingInfo $state;
    final long $startTime;
    final ModelProcessingViewModel viewModel;

    ProcessedModelChecker(int retryCount, ModelProcessingViewModel modelProcessingViewModel, String embedId, ModelProcessingInfo state, long startTime) {
        super(1);
        this.$retryCount = retryCount;
        this.viewModel = modelProcessingViewModel;
        this.$embedId = embedId;
        this.$state = state;
        this.$startTime = startTime;
    }

    @Override
    public Unit invoke(Model model) {
        doInvoke(model);
        return Unit.INSTANCE;
    }

    public final void doInvoke(Model model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Poll again with a growing delay until the model is processed or the retries run out
        if (!Intrinsics.areEqual(model.getStatus(), "processed") && this.$retryCount < 5) {
            // The next delay value is (startTime + 150) * 2: a handler holding 0 passes 300, and
            // one holding 300 would pass 900, so the waits grow quickly.
            UploadedModelInfoCoroutineKt.launchUploadedModelInfo(this.viewModel, (this.$startTime + 150) * 2, this.$state, this.$embedId, this.$retryCount + 1);
            return;
        }
        // This path also runs when five retries pass without a "processed" status, so the model is
        // marked as loading either way.
        ModelProcessingViewModel.getIsLoadingModel(this.viewModel).postValue(Boolean.TRUE);
        ModelProcessingViewModel.resetSubmitState(this.viewModel);
        final String str = this.$embedId;
        final ProcessingImageSizes imageSizes = this.$state.getImageSizes();
        final String owner = model.getOwner();
        // If no reporter instance exists yet, Strings.enqueue(null) is called once before the
        // check below.
        if (CrashlyticsErrorReporter.getInstance() == null) {
            Strings.enqueue(null);
        }
        // If there is still no instance, an UninitializedPropertyAccessException for "instance" is
        // thrown and no Sentry event is sent. By then the loading flag and submit state have
        // already been changed.
        if (CrashlyticsErrorReporter.getInstance() == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        Intrinsics.checkNotNullParameter(str, "embed");
        Intrinsics.checkNotNullParameter(imageSizes, "sizes");
        Intrinsics.checkNotNullParameter(owner, "owner");
        // mapOf keeps insertion order, so the message text lists defaultSize, postProcessingSize
        // and then sizeAfterCrop, in {key=value, ...} form.
        Map sortedMapOf = kotlin.collections.MapsKt.mapOf(new Pair<>("defaultSize", imageSizes.getDefaultSize().toString()), new Pair<>("postProcessingSize", String.valueOf(imageSizes.getPostProcessingSize())), new Pair<>("sizeAfterCrop", String.valueOf(imageSizes.getSizeAfterCrop())));
        SentryEvent scopeCallback = new SentryEvent();
        io.sentry.protocol.Message context = new io.sentry.protocol.Message();
        context.setFormatted(sortedMapOf.toString());
        scopeCallback.setMessage(context);
        scopeCallback.setTags(kotlin.collections.MapsKt.mapOf(new Pair<>("embed", str), new Pair<>("owner", owner)));
        scopeCallback.setLevel(SentryLevel.INFO);
        Sentry.captureEvent(scopeCallback);
    }
}
