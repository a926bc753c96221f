/*
 * Callback taking AdvancedSettingsInfo that carries one capture's details from the view model on
 * to a premium info request. It holds the capture type, rotation angle, native image container
 * address, input size, file paths, scale factor, crop scale and zoom ratio; when invoked it reads
 * four settings and passes them, with those held values, into a new StartProcessingAction2. That
 * action goes to executeUnitWithSuccessCallback together with the view model's premium info use
 * case, so processing starts there rather than here.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import android.util.Size;

import kotlin.Unit;
import com.zenvevel.model.AccessType;
import com.zenvevel.model.AdvancedSettingsInfo;
import kotlin.jvm.functions.Function1;
import com.zenvevel.threedshot.domain.entity.CapturingType;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.usecase.UseCaseExtensionsKt;

import java.util.List;

final class SegmentationResultHandler extends Lambda implements Function1 {
    final CapturingType $capturingType;
    final long $imageContainerAddress;
    final List<String> $filePaths;
    final Size $inputSize;
    final float $rotationAngle;
    final ModelProcessingViewModel this$0;
    final float $cropScale;
    final float $scaleFactor;
    final float $zoomRatio;

    /**
     * Parameter order differs from field order: scaleFactor comes before cropScale and is followed
     * by zoomRatio, all floats, so callers swapping them would compile and silently mix up the
     * values.
     */
    SegmentationResultHandler(ModelProcessingViewModel modelProcessingViewModel, CapturingType capturingType, float rotationAngle, long imageContainerAddress, Size size, List<String> list, float scaleFactor, float cropScale, float zoomRatio) {
        super(1);
        this.this$0 = modelProcessingViewModel;
        this.$capturingType = capturingType;
        this.$rotationAngle = rotationAngle;
        this.$imageContainerAddress = imageContainerAddress;
        this.$inputSize = size;
        this.$filePaths = list;
        this.$scaleFactor = scaleFactor;
        this.$cropScale = cropScale;
        this.$zoomRatio = zoomRatio;
    }

    @Override
    public Object invoke(Object obj) {
        // The generic entry casts to AdvancedSettingsInfo, so any other argument throws
        // ClassCastException.
        invoke((AdvancedSettingsInfo) obj);
        return Unit.INSTANCE;
    }

    /**
     * The settings map by position: the upload token, the zoom-data flag, the access type and the
     * default background colour. Reordering AdvancedSettingsInfo changes what
     * StartProcessingAction2 receives. Starting the processing is left to StartProcessingAction2,
     * which is passed with the premium info use case.
     */
    public final void invoke(AdvancedSettingsInfo advancedSettingsInfo) {
        String component1 = advancedSettingsInfo.getToken();
        boolean component2 = advancedSettingsInfo.isUploadZoomData();
        AccessType component3 = advancedSettingsInfo.getDefaultModelAccessType();
        // The settings are read now and not kept. In StartProcessingAction2's parameter list the
        // token lands in the seventh slot, named modelPath, the zoom flag in the eighth, named
        // backgroundRemovalEnabled, the access type in the eleventh and the default background in
        // the twelfth, named infoCacheId.
        UseCaseExtensionsKt.executeUnitWithSuccessCallback(ModelProcessingViewModel.getPremiumInfoUseCase(this.this$0), new StartProcessingAction2(this.$capturingType, this.$rotationAngle, this.$imageContainerAddress, this.$inputSize, this.$filePaths, this.$scaleFactor, component1, component2, this.$cropScale, this.$zoomRatio, component3, advancedSettingsInfo.getDefaultModelBackground(), this.this$0));
    }
}
