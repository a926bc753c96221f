/*
 * Carries the state of one model under processing: captured image paths, crop and frame settings,
 * filters, upload and identity data, timing values, access info and background settings. Some
 * fields are fixed at construction while others have setters, so one instance can be shared and
 * changed in place by view-model callbacks, as MaskPathsCallback does with the background
 * parameters. The constructor, copy and every setter of a non-null field reject null through
 * Intrinsics checks. equals, hashCode and toString all cover the same 24 fields in declaration
 * order.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.model.AccessType;
import com.zenvevel.model.PremiumInfo;
import com.zenvevel.nativeframework.imaging.CompressedImageContainer;
import com.zenvevel.threedshot.domain.entity.CapturingType;
import com.zenvevel.threedshot.domain.entity.ProcessingImageSizes;
import com.zenvevel.strings.Strings;

import java.util.LinkedList;
import java.util.List;

public final class ModelProcessingInfo {

  /**
   * This is the caller's own list, not a copy, so later changes to that list show up in
   * getModelImages, equals and hashCode.
   */
  private final List<String> modelImages;
  /**
   * Fixed at construction; only copy can produce an instance with a different value.
   */
  private final float zoomRatio;
  /**
   * Never null: the constructor, setCropCoordinates and copy each check it.
   */
  private RectF cropCoordinates;
  /**
   * Can be changed through setFirstFrameIndex. Nothing here checks it against the size of
   * modelImages, so any int is accepted.
   */
  private int firstFrameIndex;
  /**
   * The reference is final, but getFilters returns this same LinkedList. Callers can therefore add
   * or remove filters in place, which also changes equals and hashCode.
   */
  private final LinkedList<FilterInfo> filters;
  private PlaybackMode rotationMode;
  /**
   * Never null, and replaceable through setUploadToken, which checks it.
   */
  private String uploadToken;
  private boolean isUploadZoomData;
  /**
   * Final and never null; there is no setter.
   */
  private final CapturingType capturingType;
  /**
   * modelName, modelSku and modelVin may be null. equals uses Intrinsics.areEqual and hashCode
   * counts null as 0, so two unset values still match.
   */
  private String modelName;
  private String modelSku;
  private String modelVin;
  private CompressedImageContainer previewContainer;
  /**
   * rotationDegrees, ttc and autoRotateTime are fixed at construction. equals compares them with
   * Float.compare, so NaN matches NaN while 0.0f and -0.0f differ.
   */
  private final float rotationDegrees;
  private final float ttc;
  private final float autoRotateTime;
  private AccessType accessType;
  /**
   * Not final, yet no setter assigns it, so it keeps the constructor's value.
   */
  private PremiumInfo premiumInfo;
  /**
   * Final and never null; there is no setter.
   */
  private final ProcessingImageSizes imageSizes;
  /**
   * Has no setter, unlike newBackgroundColor, so it keeps its constructor value while the new
   * colour can change.
   */
  private String defaultBackgroundColor;
  private String newBackgroundColor;
  /**
   * May be null. MaskPathsCallback replaces it on the shared instance once segmentation produces
   * masks and paths.
   */
  private EditBackgroundParams editBackgroundParams;
  private String capturingSessionId;
  /**
   * Never null; setCurrentSegmentationMode checks it the same way the constructor does.
   */
  private BackgroundMode currentSegmentationMode;

  public ModelProcessingInfo(
      List<String> modelImages,
      float zoomRatio,
      RectF cropCoordinates,
      int firstFrameIndex,
      LinkedList<FilterInfo> filters,
      PlaybackMode rotationMode,
      String uploadToken,
      boolean isUploadZoomData,
      CapturingType capturingType,
      String modelName,
      String modelSku,
      String modelVin,
      CompressedImageContainer previewContainer,
      float rotationDegrees,
      float ttc,
      float autoRotateTime,
      AccessType accessType,
      PremiumInfo premiumInfo,
      ProcessingImageSizes imageSizes,
      String defaultBackgroundColor,
      String newBackgroundColor,
      EditBackgroundParams editBackgroundParams,
      String capturingSessionId,
      BackgroundMode currentSegmentationMode) {
    // The twelve checks cover every reference field except modelName, modelSku, modelVin,
    // previewContainer, editBackgroundParams and capturingSessionId, which may be null. A null
    // throws before any field is assigned.
    Intrinsics.checkNotNullParameter(modelImages, "modelImages");
    Intrinsics.checkNotNullParameter(cropCoordinates, "cropCoordinates");
    Intrinsics.checkNotNullParameter(filters, "filters");
    Intrinsics.checkNotNullParameter(rotationMode, "rotationMode");
    Intrinsics.checkNotNullParameter(uploadToken, "uploadToken");
    Intrinsics.checkNotNullParameter(capturingType, "capturingType");
    Intrinsics.checkNotNullParameter(accessType, "accessType");
    Intrinsics.checkNotNullParameter(premiumInfo, "premiumInfo");
    Intrinsics.checkNotNullParameter(imageSizes, "imageSizes");
    Intrinsics.checkNotNullParameter(defaultBackgroundColor, "defaultBackgroundColor");
    Intrinsics.checkNotNullParameter(newBackgroundColor, "newBackgroundColor");
    Intrinsics.checkNotNullParameter(currentSegmentationMode, "currentSegmentationMode");
    // Lists, rectangles and other objects are stored by reference, so the caller and this instance
    // share them.
    this.modelImages = modelImages;
    this.zoomRatio = zoomRatio;
    this.cropCoordinates = cropCoordinates;
    this.firstFrameIndex = firstFrameIndex;
    this.filters = filters;
    this.rotationMode = rotationMode;
    this.uploadToken = uploadToken;
    this.isUploadZoomData = isUploadZoomData;
    this.capturingType = capturingType;
    this.modelName = modelName;
    this.modelSku = modelSku;
    this.modelVin = modelVin;
    this.previewContainer = previewContainer;
    this.rotationDegrees = rotationDegrees;
    this.ttc = ttc;
    this.autoRotateTime = autoRotateTime;
    this.accessType = accessType;
    this.premiumInfo = premiumInfo;
    this.imageSizes = imageSizes;
    this.defaultBackgroundColor = defaultBackgroundColor;
    this.newBackgroundColor = newBackgroundColor;
    this.editBackgroundParams = editBackgroundParams;
    this.capturingSessionId = capturingSessionId;
    this.currentSegmentationMode = currentSegmentationMode;
  }

  /**
   * Setters for nullable or primitive fields accept any value. Setters for non-null fields run the
   * same check as the constructor and report the parameter as <set-?>.
   */
  public final void setCapturingSessionId(String value) {
    this.capturingSessionId = value;
  }

  /**
   * Stores the RectF itself, so later changes to that rectangle show through here.
   */
  public final void setCropCoordinates(RectF value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    this.cropCoordinates = value;
  }

  public final void setCurrentSegmentationMode(BackgroundMode value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    this.currentSegmentationMode = value;
  }

  public final void setEditBackgroundParams(EditBackgroundParams value) {
    this.editBackgroundParams = value;
  }

  /**
   * No bounds check: a negative index, or one past the last image, is stored as given.
   */
  public final void setFirstFrameIndex(int value) {
    this.firstFrameIndex = value;
  }

  public final void setModelName(String value) {
    this.modelName = value;
  }

  public final void setModelSku(String value) {
    this.modelSku = value;
  }

  public final void setModelVin(String value) {
    this.modelVin = value;
  }

  public final void setNewBackgroundColor(String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    this.newBackgroundColor = value;
  }

  public final void setPreviewContainer(CompressedImageContainer value) {
    this.previewContainer = value;
  }

  public final void setRotationMode(PlaybackMode value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    this.rotationMode = value;
  }

  public final void setUploadToken(String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    this.uploadToken = value;
  }

  public final void setUploadZoomData(boolean value) {
    this.isUploadZoomData = value;
  }

  public final AccessType getAccessType() {
    return accessType;
  }

  public final float getAutoRotateTime() {
    return autoRotateTime;
  }

  public final String getCapturingSessionId() {
    return capturingSessionId;
  }

  public final CapturingType getCapturingType() {
    return capturingType;
  }

  public final RectF getCropCoordinates() {
    return cropCoordinates;
  }

  public final BackgroundMode getCurrentSegmentationMode() {
    return currentSegmentationMode;
  }

  public final String getDefaultBackgroundColor() {
    return defaultBackgroundColor;
  }

  public final EditBackgroundParams getEditBackgroundParams() {
    return editBackgroundParams;
  }

  /**
   * Returns the live list, so changes made by callers affect this object directly.
   */
  public final LinkedList<FilterInfo> getFilters() {
    return filters;
  }

  public final int getFirstFrameIndex() {
    return firstFrameIndex;
  }

  public final ProcessingImageSizes getImageSizes() {
    return imageSizes;
  }

  /**
   * Also returns the stored list itself rather than a copy.
   */
  public final List<String> getModelImages() {
    return modelImages;
  }

  public final String getModelName() {
    return modelName;
  }

  public final String getModelSku() {
    return modelSku;
  }

  public final String getModelVin() {
    return modelVin;
  }

  public final String getNewBackgroundColor() {
    return newBackgroundColor;
  }

  public final PremiumInfo getPremiumInfo() {
    return premiumInfo;
  }

  public final CompressedImageContainer getPreviewContainer() {
    return previewContainer;
  }

  public final float getRotationDegrees() {
    return rotationDegrees;
  }

  public final PlaybackMode getRotationMode() {
    return rotationMode;
  }

  public final float getTtc() {
    return ttc;
  }

  public final String getUploadToken() {
    return uploadToken;
  }

  public final float getZoomRatio() {
    return zoomRatio;
  }

  public final boolean isUploadZoomData() {
    return isUploadZoomData;
  }

  public final void setAccessType(AccessType value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    this.accessType = value;
  }

  /**
   * Compares fields in declaration order and stops at the first difference. Modes and types
   * compared with != must be the same instance to match.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ModelProcessingInfo)) {
      return false;
    }
    ModelProcessingInfo modelProcessingInfo = (ModelProcessingInfo) other;
    if (!Intrinsics.areEqual(modelImages, modelProcessingInfo.modelImages)) {
      return false;
    }
    // Float.compare is used instead of != so that NaN equals itself.
    if (Float.compare(zoomRatio, modelProcessingInfo.zoomRatio) != 0) {
      return false;
    }
    if (!Intrinsics.areEqual(cropCoordinates, modelProcessingInfo.cropCoordinates)) {
      return false;
    }
    if (firstFrameIndex != modelProcessingInfo.firstFrameIndex) {
      return false;
    }
    if (!Intrinsics.areEqual(filters, modelProcessingInfo.filters)) {
      return false;
    }
    if (rotationMode != modelProcessingInfo.rotationMode) {
      return false;
    }
    if (!Intrinsics.areEqual(uploadToken, modelProcessingInfo.uploadToken)) {
      return false;
    }
    if (isUploadZoomData != modelProcessingInfo.isUploadZoomData) {
      return false;
    }
    if (capturingType != modelProcessingInfo.capturingType) {
      return false;
    }
    if (!Intrinsics.areEqual(modelName, modelProcessingInfo.modelName)) {
      return false;
    }
    if (!Intrinsics.areEqual(modelSku, modelProcessingInfo.modelSku)) {
      return false;
    }
    if (!Intrinsics.areEqual(modelVin, modelProcessingInfo.modelVin)) {
      return false;
    }
    if (!Intrinsics.areEqual(previewContainer, modelProcessingInfo.previewContainer)) {
      return false;
    }
    if (Float.compare(rotationDegrees, modelProcessingInfo.rotationDegrees) != 0) {
      return false;
    }
    if (Float.compare(ttc, modelProcessingInfo.ttc) != 0) {
      return false;
    }
    if (Float.compare(autoRotateTime, modelProcessingInfo.autoRotateTime) != 0) {
      return false;
    }
    if (accessType != modelProcessingInfo.accessType) {
      return false;
    }
    if (!Intrinsics.areEqual(premiumInfo, modelProcessingInfo.premiumInfo)) {
      return false;
    }
    if (!Intrinsics.areEqual(imageSizes, modelProcessingInfo.imageSizes)) {
      return false;
    }
    if (!Intrinsics.areEqual(defaultBackgroundColor, modelProcessingInfo.defaultBackgroundColor)) {
      return false;
    }
    if (!Intrinsics.areEqual(newBackgroundColor, modelProcessingInfo.newBackgroundColor)) {
      return false;
    }
    if (!Intrinsics.areEqual(editBackgroundParams, modelProcessingInfo.editBackgroundParams)) {
      return false;
    }
    if (!Intrinsics.areEqual(capturingSessionId, modelProcessingInfo.capturingSessionId)) {
      return false;
    }
    // The last field is compared by reference, in the same way as rotationMode.
    return currentSegmentationMode == modelProcessingInfo.currentSegmentationMode;
  }

  /**
   * Folds the fields in declaration order with multiplier 31, computing (hash + fieldHash) * 31
   * for object fields, with 0 for nulls and 1 or 0 for the boolean. The last field is added
   * without a final multiply. int overflow simply wraps, which is harmless for a hash.
   */
  @Override
  public int hashCode() {
    int hash = modelImages.hashCode() * 31;
    // The Strings helpers receive the field value, the running hash and 31 for the float, int and
    // string fields.
    hash = Strings.combineFloatHash(zoomRatio, hash, 31);
    hash = (cropCoordinates.hashCode() + hash) * 31;
    hash = Strings.combineIntHash(firstFrameIndex, hash, 31);
    hash = (filters.hashCode() + hash) * 31;
    hash = (rotationMode.hashCode() + hash) * 31;
    hash = Strings.combineStringHash(uploadToken, hash, 31);
    // For example, a running hash of 2 with isUploadZoomData true becomes (2 + 1) * 31 = 93.
    hash = (hash + (isUploadZoomData ? 1 : 0)) * 31;
    hash = (capturingType.hashCode() + hash) * 31;
    hash = (hash + (modelName == null ? 0 : modelName.hashCode())) * 31;
    hash = (hash + (modelSku == null ? 0 : modelSku.hashCode())) * 31;
    hash = (hash + (modelVin == null ? 0 : modelVin.hashCode())) * 31;
    hash = (hash + (previewContainer == null ? 0 : previewContainer.hashCode())) * 31;
    hash = Strings.combineFloatHash(rotationDegrees, hash, 31);
    hash = Strings.combineFloatHash(ttc, hash, 31);
    hash = Strings.combineFloatHash(autoRotateTime, hash, 31);
    hash = (accessType.hashCode() + hash) * 31;
    hash = (premiumInfo.hashCode() + hash) * 31;
    hash = (imageSizes.hashCode() + hash) * 31;
    hash = Strings.combineStringHash(defaultBackgroundColor, hash, 31);
    hash = Strings.combineStringHash(newBackgroundColor, hash, 31);
    hash = (hash + (editBackgroundParams == null ? 0 : editBackgroundParams.hashCode())) * 31;
    hash = (hash + (capturingSessionId == null ? 0 : capturingSessionId.hashCode())) * 31;
    // Any setter call, or a change to the contents of modelImages or filters, changes this result.
    // An instance should therefore not be changed while it is a key in a hash-based collection.
    return currentSegmentationMode.hashCode() + hash;
  }

  @Override
  public String toString() {
    // The output looks like ModelProcessingInfo(modelImages=[...], zoomRatio=1.0, ...), with one
    // name=value pair per field in declaration order.
    StringBuilder stringBuilder = Strings.newBuilder("ModelProcessingInfo(modelImages=");
    stringBuilder.append(modelImages);
    stringBuilder.append(", zoomRatio=");
    stringBuilder.append(zoomRatio);
    stringBuilder.append(", cropCoordinates=");
    stringBuilder.append(cropCoordinates);
    stringBuilder.append(", firstFrameIndex=");
    stringBuilder.append(firstFrameIndex);
    stringBuilder.append(", filters=");
    stringBuilder.append(filters);
    stringBuilder.append(", rotationMode=");
    stringBuilder.append(rotationMode);
    stringBuilder.append(", uploadToken=");
    stringBuilder.append(uploadToken);
    stringBuilder.append(", isUploadZoomData=");
    stringBuilder.append(isUploadZoomData);
    stringBuilder.append(", capturingType=");
    stringBuilder.append(capturingType);
    stringBuilder.append(", modelName=");
    stringBuilder.append(modelName);
    stringBuilder.append(", modelSku=");
    stringBuilder.append(modelSku);
    stringBuilder.append(", modelVin=");
    stringBuilder.append(modelVin);
    stringBuilder.append(", previewContainer=");
    stringBuilder.append(previewContainer);
    stringBuilder.append(", rotationDegrees=");
    stringBuilder.append(rotationDegrees);
    stringBuilder.append(", ttc=");
    stringBuilder.append(ttc);
    stringBuilder.append(", autoRotateTime=");
    stringBuilder.append(autoRotateTime);
    stringBuilder.append(", accessType=");
    stringBuilder.append(accessType);
    stringBuilder.append(", premiumInfo=");
    stringBuilder.append(premiumInfo);
    stringBuilder.append(", imageSizes=");
    stringBuilder.append(imageSizes);
    stringBuilder.append(", defaultBackgroundColor=");
    stringBuilder.append(defaultBackgroundColor);
    stringBuilder.append(", newBackgroundColor=");
    stringBuilder.append(newBackgroundColor);
    stringBuilder.append(", editBackgroundParams=");
    stringBuilder.append(editBackgroundParams);
    stringBuilder.append(", capturingSessionId=");
    stringBuilder.append(capturingSessionId);
    stringBuilder.append(", currentSegmentationMode=");
    stringBuilder.append(currentSegmentationMode);
    stringBuilder.append(')');
    return stringBuilder.toString();
  }

  // Fields whose mask bit is set come from the source; the others take the arguments.
  public static ModelProcessingInfo copy(
      ModelProcessingInfo modelProcessingInfo,
      List modelImages,
      float zoomRatio,
      RectF cropCoordinates,
      int firstFrameIndex,
      LinkedList filters,
      PlaybackMode rotationMode,
      String uploadToken,
      boolean isUploadZoomData,
      CapturingType capturingType,
      String modelName,
      String modelSku,
      String modelVin,
      CompressedImageContainer previewContainer,
      float rotationDegrees,
      float ttc,
      float autoRotateTime,
      AccessType accessType,
      PremiumInfo premiumInfo,
      ProcessingImageSizes imageSizes,
      String defaultBackgroundColor,
      String newBackgroundColor,
      EditBackgroundParams editBackgroundParams,
      String capturingSessionId,
      BackgroundMode currentSegmentationMode,
      int mask) {
    // There is one bit per field in constructor order, from 1 for modelImages to 0x800000 for
    // currentSegmentationMode. For example, mask 0xFFFFFB takes every field from the source except
    // cropCoordinates (bit 4), which comes from the argument. Mask 0 takes all the arguments.
    List<String> copiedModelImages = (mask & 1) != 0 ? modelProcessingInfo.modelImages : modelImages;
    // The source is read only for fields whose bit is set, so with mask 0 a null source is never
    // dereferenced.
    float copiedZoomRatio = (mask & 2) != 0 ? modelProcessingInfo.zoomRatio : zoomRatio;
    RectF copiedCropCoordinates = (mask & 4) != 0 ? modelProcessingInfo.cropCoordinates : cropCoordinates;
    int copiedFirstFrameIndex = (mask & 8) != 0 ? modelProcessingInfo.firstFrameIndex : firstFrameIndex;
    LinkedList copiedFilters = (mask & 0x10) != 0 ? modelProcessingInfo.filters : filters;
    PlaybackMode copiedRotationMode = (mask & 0x20) != 0 ? modelProcessingInfo.rotationMode : rotationMode;
    String copiedUploadToken = (mask & 0x40) != 0 ? modelProcessingInfo.uploadToken : uploadToken;
    boolean copiedIsUploadZoomData = (mask & 0x80) != 0 ? modelProcessingInfo.isUploadZoomData : isUploadZoomData;
    CapturingType copiedCapturingType = (mask & 0x100) != 0 ? modelProcessingInfo.capturingType : capturingType;
    String copiedModelName = (mask & 0x200) != 0 ? modelProcessingInfo.modelName : modelName;
    String copiedModelSku = (mask & 0x400) != 0 ? modelProcessingInfo.modelSku : modelSku;
    String copiedModelVin = (mask & 0x800) != 0 ? modelProcessingInfo.modelVin : modelVin;
    CompressedImageContainer copiedPreviewContainer = (mask & 0x1000) != 0 ? modelProcessingInfo.previewContainer : previewContainer;
    float copiedRotationDegrees = (mask & 0x2000) != 0 ? modelProcessingInfo.rotationDegrees : rotationDegrees;
    float copiedTtc = (mask & 0x4000) != 0 ? modelProcessingInfo.ttc : ttc;
    float copiedAutoRotateTime = (mask & 0x8000) != 0 ? modelProcessingInfo.autoRotateTime : autoRotateTime;
    AccessType copiedAccessType = (mask & 0x10000) != 0 ? modelProcessingInfo.accessType : accessType;
    PremiumInfo copiedPremiumInfo = (mask & 0x20000) != 0 ? modelProcessingInfo.premiumInfo : premiumInfo;
    ProcessingImageSizes copiedImageSizes = (mask & 0x40000) != 0 ? modelProcessingInfo.imageSizes : imageSizes;
    String copiedDefaultBackgroundColor = (mask & 0x80000) != 0 ? modelProcessingInfo.defaultBackgroundColor : defaultBackgroundColor;
    String copiedNewBackgroundColor = (mask & 0x100000) != 0 ? modelProcessingInfo.newBackgroundColor : newBackgroundColor;
    EditBackgroundParams copiedEditBackgroundParams =
        (mask & 0x200000) != 0 ? modelProcessingInfo.editBackgroundParams : editBackgroundParams;
    String copiedCapturingSessionId = (mask & 0x400000) != 0 ? modelProcessingInfo.capturingSessionId : capturingSessionId;
    BackgroundMode copiedSegmentationMode =
        (mask & 0x800000) != 0 ? modelProcessingInfo.currentSegmentationMode : currentSegmentationMode;
    // The checks run on the chosen values.
    Intrinsics.checkNotNullParameter(copiedModelImages, "modelImages");
    Intrinsics.checkNotNullParameter(copiedCropCoordinates, "cropCoordinates");
    Intrinsics.checkNotNullParameter(copiedFilters, "filters");
    Intrinsics.checkNotNullParameter(copiedRotationMode, "rotationMode");
    Intrinsics.checkNotNullParameter(copiedUploadToken, "uploadToken");
    Intrinsics.checkNotNullParameter(copiedCapturingType, "capturingType");
    Intrinsics.checkNotNullParameter(copiedAccessType, "accessType");
    Intrinsics.checkNotNullParameter(copiedPremiumInfo, "premiumInfo");
    Intrinsics.checkNotNullParameter(copiedImageSizes, "imageSizes");
    Intrinsics.checkNotNullParameter(copiedDefaultBackgroundColor, "defaultBackgroundColor");
    Intrinsics.checkNotNullParameter(copiedNewBackgroundColor, "newBackgroundColor");
    Intrinsics.checkNotNullParameter(copiedSegmentationMode, "currentSegmentationMode");
    // The constructor repeats these null checks. A field taken from the source is shared by
    // reference, so when those bits are set the copy and the source hold the same modelImages
    // list, filters list and crop RectF.
    return new ModelProcessingInfo(
        copiedModelImages,
        copiedZoomRatio,
        copiedCropCoordinates,
        copiedFirstFrameIndex,
        copiedFilters,
        copiedRotationMode,
        copiedUploadToken,
        copiedIsUploadZoomData,
        copiedCapturingType,
        copiedModelName,
        copiedModelSku,
        copiedModelVin,
        copiedPreviewContainer,
        copiedRotationDegrees,
        copiedTtc,
        copiedAutoRotateTime,
        copiedAccessType,
        copiedPremiumInfo,
        copiedImageSizes,
        copiedDefaultBackgroundColor,
        copiedNewBackgroundColor,
        copiedEditBackgroundParams,
        copiedCapturingSessionId,
        copiedSegmentationMode);
  }
}
