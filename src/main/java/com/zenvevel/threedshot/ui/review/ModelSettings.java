/*
 * Immutable value holder for the four inputs needed to open the review settings screen, with
 * equality and hashing over all four fields.
 */
package com.zenvevel.threedshot.ui.review;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.threedshot.domain.entity.BackgroundEraserFilterParams;

public final class ModelSettings {
  /**
   * Native container address; it is compared and hashed as a raw long.
   */
  private final long imageContainerAddress;

  private final int modelIndex;

  private final String rotationMode;

  /**
   * Optional; the constructor, equals and hashCode all accept null here.
   */
  private final BackgroundEraserFilterParams bgEraserFilterParams;

  public ModelSettings(long imageContainerAddress, int modelIndex, String rotationMode, BackgroundEraserFilterParams bgEraserFilterParams) {
    // Only rotationMode is required to be non-null, which lets hashCode call rotationMode.hashCode
    // without a guard.
    Intrinsics.checkNotNullParameter(rotationMode, "rotationMode");
    this.imageContainerAddress = imageContainerAddress;
    this.modelIndex = modelIndex;
    this.rotationMode = rotationMode;
    this.bgEraserFilterParams = bgEraserFilterParams;
  }

  public final BackgroundEraserFilterParams getBgEraserFilterParams() {
    return bgEraserFilterParams;
  }

  public final long getImageContainerAddress() {
    return imageContainerAddress;
  }

  public final int getModelIndex() {
    return modelIndex;
  }

  public final String getRotationMode() {
    return rotationMode;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // The class is final, so the instanceof check admits only ModelSettings instances.
    if (!(obj instanceof ModelSettings)) {
      return false;
    }
    ModelSettings settings = (ModelSettings) obj;
    if (imageContainerAddress != settings.imageContainerAddress) {
      return false;
    }
    if (modelIndex != settings.modelIndex) {
      return false;
    }
    // areEqual treats two nulls as equal, so the same rule also covers the nullable filter
    // parameters below.
    if (!Intrinsics.areEqual(rotationMode, settings.rotationMode)) {
      return false;
    }
    if (!Intrinsics.areEqual(bgEraserFilterParams, settings.bgEraserFilterParams)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Long.hashCode XORs the high and low 32 bits, so an address of 0x100000002 contributes 3
    // before the multiply-by-31 chain.
    int result = Long.hashCode(imageContainerAddress);
    result = result * 31 + modelIndex;
    result = result * 31 + rotationMode.hashCode();
    // A null filter contributes 0, so a null filter hashes like a filter whose own hash is 0.
    result = result * 31 + (bgEraserFilterParams == null ? 0 : bgEraserFilterParams.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "ModelSettings(imageContainerAddress=" + imageContainerAddress + ", " +
        "modelIndex=" + modelIndex + ", " +
        "rotationMode=" + rotationMode + ", " +
        "bgEraserFilterParams=" + bgEraserFilterParams + ')';
  }
}
