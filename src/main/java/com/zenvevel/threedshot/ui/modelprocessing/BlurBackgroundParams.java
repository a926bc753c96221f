/*
 * Holds the settings for blurring a background: an on/off flag plus an optional gradient centre
 * point and an optional offset, each of which can be replaced through a setter. equals, hashCode
 * and toString compare and print all three fields by value.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import android.graphics.PointF;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.strings.Strings;

public final class BlurBackgroundParams {
  /**
   * Every field can change after construction, and each change alters hashCode.
   */
  private boolean areEnabled;
  private PointF gradientCentralPoint;
  private Float offset;

  public final boolean getAreEnabled() {
    return areEnabled;
  }

  public final PointF getGradientCentralPoint() {
    return gradientCentralPoint;
  }

  public final Float getOffset() {
    return offset;
  }

  public final void setAreEnabled(boolean value) {
    this.areEnabled = value;
  }

  public final void setGradientCentralPoint(android.graphics.PointF value) {
    this.gradientCentralPoint = value;
  }

  public final void setOffset(java.lang.Float value) {
    this.offset = value;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof BlurBackgroundParams)) {
      return false;
    }
    BlurBackgroundParams blurBackgroundParams = (BlurBackgroundParams) other;
    if (areEnabled != blurBackgroundParams.areEnabled) {
      return false;
    }
    // Intrinsics.areEqual treats two nulls as equal, so two instances with no point set still
    // match.
    if (!Intrinsics.areEqual(gradientCentralPoint, blurBackgroundParams.gradientCentralPoint)) {
      return false;
    }
    return Intrinsics.areEqual(offset, blurBackgroundParams.offset);
  }

  @Override
  public int hashCode() {
    // The flag contributes 1 when true and 0 when false.
    int i = areEnabled ? 1 : 0;
    if (i != 0) {
      i = 1;
    }
    // For example, enabled with no point and no offset gives 31 * (31 * 1 + 0) + 0 = 961.
    return 31 * (31 * i + (gradientCentralPoint == null ? 0 : gradientCentralPoint.hashCode())) + (offset != null ? offset.hashCode() : 0);
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = Strings.newBuilder("BlurBackgroundParams(areEnabled=");
    stringBuilder.append(areEnabled);
    stringBuilder.append(", gradientCentralPoint=");
    stringBuilder.append(gradientCentralPoint);
    stringBuilder.append(", offset=");
    stringBuilder.append(offset);
    stringBuilder.append(')');
    return stringBuilder.toString();
  }

  // The point and offset are taken from the arguments unless the mask requests their defaults.
  public BlurBackgroundParams(boolean enabled, PointF pointF, Float f, int mask) {
    // Bit 1 forces the flag to false, bit 2 leaves the point null and bit 4 leaves the offset
    // null. MaskPathsCallback passes mask 7, so blur starts off with neither value set, whatever
    // the arguments were.
    enabled = (mask & 1) != 0 ? false : enabled;
    int pointMask = mask & 2;
    int offsetMask = mask & 4;
    this.areEnabled = enabled;
    // The point and offset start null only when their mask bit requests the default.
    this.gradientCentralPoint = pointMask != 0 ? null : pointF;
    this.offset = offsetMask != 0 ? null : f;
  }
}
