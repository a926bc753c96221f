/*
 * Success callback that receives PremiumInfo and builds the first ModelProcessingInfo for a
 * capture, then publishes it and starts background work. It derives a filter list with per-effect
 * defaults and a playback mode from the rotation angle and packs them with the captured values and
 * the premium info. The steps then run in order: set the view model's processing info, initialise
 * segmentation on the info's preview container, launch SaveContainerImagesContinuation on the
 * default dispatcher, and call saveProcessingState.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import android.graphics.RectF;
import android.util.Size;

import com.zenvevel.effects.EffectType;
import com.zenvevel.extensions.ViewExtensionsKt;
import kotlin.Unit;
import com.zenvevel.model.AccessType;
import com.zenvevel.model.PremiumInfo;
import com.zenvevel.nativeframework.imaging.CompressedImageContainer;
import kotlin.jvm.functions.Function1;
import com.zenvevel.threedshot.domain.entity.CapturingType;
import com.zenvevel.threedshot.domain.entity.ProcessingImageSizes;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import kotlinx.coroutines.BuildersKt;

final class StartProcessingAction2 extends Lambda implements Function1 {
    final CapturingType $capturingType;
    final long $imageContainerAddress;
    final String $infoCacheId;
    final Size $inputSize;
    final List<String> $filePaths;
    final float $rotationAngle;
    final AccessType $modelInfo;
    final float $scaleFactor;
    final boolean $backgroundRemovalEnabled;
    final ModelProcessingViewModel this$0;
    final float $cropScale;
    final String $modelPath;
    final float $zoomRatio;

    StartProcessingAction2(CapturingType capturingType, float rotationAngle, long imageContainerAddress, Size size, List<String> list, float scaleFactor, String modelPath, boolean backgroundRemovalEnabled, float cropScale, float zoomRatio, AccessType accessType, String infoCacheId, ModelProcessingViewModel modelProcessingViewModel) {
        super(1);
        this.$capturingType = capturingType;
        this.$rotationAngle = rotationAngle;
        this.$imageContainerAddress = imageContainerAddress;
        this.$inputSize = size;
        this.$filePaths = list;
        this.$scaleFactor = scaleFactor;
        this.$modelPath = modelPath;
        this.$backgroundRemovalEnabled = backgroundRemovalEnabled;
        this.$cropScale = cropScale;
        this.$zoomRatio = zoomRatio;
        this.$modelInfo = accessType;
        this.$infoCacheId = infoCacheId;
        this.this$0 = modelProcessingViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((PremiumInfo) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(PremiumInfo premiumInfo) {
        // Blur is not offered for panoramas
        boolean isAllowed = this.$capturingType != CapturingType.PANORAMA;
        ArrayList<FilterInfo> arrayList = new ArrayList<>();
        // One FilterInfo per EffectType constant in declaration order; only BLUR can be left out,
        // and only for panoramas, so the list holds every constant or one fewer.
        for (EffectType effectType : EffectType.values()) {
            FilterInfo filterInfo = null;
            boolean isBlur = effectType == EffectType.BLUR;
            if (!isBlur || isAllowed) {
                int minValue;
                int value;
                // Defaults depend on ordinals, so reordering the EffectType constants changes
                // which effect gets which numbers.
                int ordinal = effectType.ordinal();
                // Minimum: ordinals 0 and 1 get 0, ordinal 3 gets 33, ordinal 4 gets 30 and every
                // other ordinal 50.
                if (ordinal == 0 || ordinal == 1) {
                    minValue = 0;
                } else if (ordinal == 3) {
                    minValue = 33;
                } else if (ordinal == 4) {
                    minValue = 30;
                } else {
                    minValue = 50;
                }
                // Starting value: ordinal 0 starts at 15, ordinal 4 at its minimum plus ten (30 +
                // 10 = 40), and every other ordinal at its minimum, so ordinal 2 gets 50 and 50.
                if (ordinal == 0) {
                    value = 15;
                } else if (ordinal == 4) {
                    value = minValue + 10;
                } else {
                    value = minValue;
                }
                // The bounds 0 and 8 go through nullIfFalse on isBlur, tying them to the blur
                // entry.
                Integer blurMinValue = ViewExtensionsKt.nullIfFalse(isBlur, 0);
                Integer blurMaxValue = ViewExtensionsKt.nullIfFalse(isBlur, 8);
                filterInfo = new FilterInfo(effectType, minValue, value, true, isBlur, blurMinValue, blurMaxValue, null);
            }
            // filterInfo stays null only for BLUR on a panorama.
            if (filterInfo != null) {
                arrayList.add(filterInfo);
            }
        }
        // Near-full rotations loop, shorter ones play back and forth
        PlaybackMode playbackMode = ViewExtensionsKt.nullIfFalse(this.$rotationAngle >= 330.0f, PlaybackMode.LOOP);
        // The angle test above is inclusive: 330.0 passes it and 329.9 fails it; a null result
        // falls back to BOOMERANG.
        if (playbackMode == null) {
            playbackMode = PlaybackMode.BOOMERANG;
        }
        // The filters are copied into a new LinkedList, so later changes to arrayList do not reach
        // the info; infoCacheId fills two slots, the mode is DISABLED, and ProcessingImageSizes
        // gets only the input size.
        ModelProcessingInfo modelProcessingInfo = new ModelProcessingInfo(this.$filePaths, this.$scaleFactor, new RectF(0.0f, 0.0f, 100.0f, 100.0f), 0, new LinkedList<>(arrayList), playbackMode, this.$modelPath, this.$backgroundRemovalEnabled, this.$capturingType, null, null, null, new CompressedImageContainer(this.$imageContainerAddress), this.$rotationAngle, this.$cropScale, this.$zoomRatio, this.$modelInfo, premiumInfo, new ProcessingImageSizes(this.$inputSize, null, null, 6), this.$infoCacheId, this.$infoCacheId, null, null, BackgroundMode.DISABLED);
        // Published first, so the info is in place before segmentation and the save coroutine work
        // on its preview container.
        ModelProcessingViewModel.getProcessingInfo(this.this$0).setValue(modelProcessingInfo);
        ModelProcessingViewModel.getImageContainerSegmentation(this.this$0).init(modelProcessingInfo.getPreviewContainer());
        ModelProcessingViewModel viewModel = this.this$0;
        CompressedImageContainer previewContainer = modelProcessingInfo.getPreviewContainer();
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
        // A new Job with no parent replaces the scope's job in this context, so the save coroutine
        // is not a child of the view-model scope and cancelling that scope does not cancel it.
        kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.JobKt.Job(null);
        // The default dispatcher runs the save on the shared background thread pool instead of the
        // caller's thread.
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        BuildersKt.launch(scope, ((kotlinx.coroutines.Job) job).plus(dispatcher), kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveContainerImagesContinuation(viewModel, previewContainer, null));
        // Runs as soon as launch returns, without waiting for the image save to finish.
        this.this$0.saveProcessingState();
    }
}
