/*
 * Names the kinds of callback, grouped by the feature that raises them. Reordering the constants
 * changes each ordinal and any int id derived from it.
 */
package com.zenvevel.nativeframework.callbacks;

public enum CallbackID {

    postProcessingColorMatrixParameters,
    postProcessingFail,
    postProcessingProgress,
    postProcessingCancel,
    postProcessingPackedImages,
    postProcessingCachedPackedImages,
    postProcessingCropRectangle,
    metaPackParserPacksByQualityLevel,
    commonCreatorComplete,
    commonCreatorPreviewImage,
    commonCreatorCancel,
    commonCreatorUpdateProgress,
    commonCreatorRotationProgress,
    commonCreatorWarning,
    commonCreatorFail,
    dumpPlayerLog,
    dumpPlayerComplete,
    packerProgress,
    packerComplete,
    imageDumperProgress,
    imageDumperComplete,
    patternProgress,
    patternComplete,
    dataReceiverRequest,

}
