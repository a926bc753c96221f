/*
 * Runs as a suspend lambda: invoke builds a fresh instance through create and calls invokeSuspend
 * on it with Unit, so each launch works on its own copy of the captured view model and info. The
 * body reaches the view model's segmentation helper and its processing-info holder through static
 * accessors. It fills in the masks first, then sets up segmentation, and posts the info last.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import com.zenvevel.nativeframework.imaging.CompressedImageContainer;
import com.zenvevel.nativeframework.imaging.RawImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Makes a processing info handed in from outside ready for the screen, off the main thread: masks
 * stored only as paths are read back in frame order, segmentation is set up on the info's preview
 * container, and the info is posted. The body never suspends.
 */
final class ProcessInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    final ModelProcessingViewModel viewModel;
    final ModelProcessingInfo processingInfo;

    ProcessInfoCoroutine(ModelProcessingViewModel viewModel, ModelProcessingInfo processingInfo, Continuation<? super ProcessInfoCoroutine> completion) {
        // The arity 2 matches the Function2 interface that invoke implements.
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.processingInfo = processingInfo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the exception carried by a failed result before any work starts.
        ResultKt.throwOnFailure(result);
        EditBackgroundParams editParams = this.processingInfo.getEditBackgroundParams();
        // Masks are read only when none are set yet and paths exist; null params or null paths
        // skip this step.
        if (editParams != null && editParams.getMasks() == null && editParams.getPaths() != null) {
            // The paths are sorted in a copy, so the params' own list keeps its order.
            List<String> paths = new ArrayList<>(editParams.getPaths());
            Collections.sort(paths, NumericStringComparator.INSTANCE);
            List<RawImage> masks = new ArrayList<>();
            for (String path : paths) {
                RawImage mask = RawImage.fromFile(path);
                // A path whose file fromFile cannot read is dropped, so indices shift: with sorted
                // paths 1, 2, 3 and path 2 unreadable, the masks hold frames 1 and 3 at indices 0
                // and 1.
                if (mask != null) {
                    masks.add(mask);
                }
            }
            // An empty list is still set when every read fails, so a later run sees non-null masks
            // and does not read the files again.
            editParams.setMasks(masks);
        }
        CompressedImageContainer container = this.processingInfo.getPreviewContainer();
        if (container != null) {
            ModelProcessingViewModel.getImageContainerSegmentation(this.viewModel).init(container);
        }
        // This is posted after both steps above, so anything that receives the info finds the
        // masks and segmentation already set up.
        ModelProcessingViewModel.getProcessingInfo(this.viewModel).postValue(this.processingInfo);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is ignored; only the captured view model and info are carried into
        // the new instance.
        return (Continuation<Unit>) (Continuation) new ProcessInfoCoroutine(this.viewModel, this.processingInfo, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ProcessInfoCoroutine) (Object) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
