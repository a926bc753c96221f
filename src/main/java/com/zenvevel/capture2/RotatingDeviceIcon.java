/*
 * Shows a looping Lottie animation turned sideways and shifts it left or right by a quarter of its
 * scaled height, depending on device orientation. A posted call runs after the first layout pass
 * and records the laid-out x as an anchor. Every later shift is measured from that anchor, not
 * from the current position. setDeviceOrientation changes rotation and offset only when the side
 * actually changes.
 */
package com.zenvevel.capture2;

import android.content.Context;
import android.util.AttributeSet;

import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.util.DeviceOrientation;
import kotlin.jvm.internal.Intrinsics;

public final class RotatingDeviceIcon extends com.airbnb.lottie.LottieAnimationView {
  private float savedX;
  private RotationSide side;
  private final float aspectRatio;

  public RotatingDeviceIcon(Context context, AttributeSet set, int defStyleAttr, int defaultsMask) {
    // Bit 2 of defaultsMask drops the given attribute set and uses null instead. Bit 4 drops
    // defStyleAttr and uses 0 instead.
    super(context, (defaultsMask & 2) != 0 ? null : set, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    Intrinsics.checkNotNullParameter(context, "context");
    int attrsDefaultFlag = defaultsMask & 2;
    this.side = RotationSide.LEFT;
    this.aspectRatio = 0.8F;
    setAnimation(R.raw.device_rotation_direction);
    playAnimation();
    setRotation(90.0F);
    post(() -> initializePosition(this));
  }

  private final void updatePosition() {
    if (side == RotationSide.LEFT) {
      // Example: a measured height of 200 gives an offset of 200 * 0.8 / 4 = 40, so x becomes
      // savedX - 40.
      setX(savedX - getMeasuredHeight() * aspectRatio / 4);
    } else {
      setX(savedX + getMeasuredHeight() * aspectRatio / 4);
    }
  }

  public static void initializePosition(RotatingDeviceIcon icon) {
    Intrinsics.checkNotNullParameter(icon, "this$0");
    icon.savedX = icon.getX();
    icon.updatePosition();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    float measuredHeight = getMeasuredHeight();
    setMeasuredDimension((int) ((getMeasuredHeight() * aspectRatio + measuredHeight) / 2), widthMeasureSpec);
  }

  public final void setDeviceOrientation(DeviceOrientation orientation) {
    Intrinsics.checkNotNullParameter(orientation, "orientation");
    int ordinal = orientation.ordinal();
    RotationSide newSide;
    // Ordinal 2 selects RIGHT and ordinal 3 selects LEFT. Any other orientation returns and leaves
    // the icon unchanged.
    if (ordinal != 2) {
      if (ordinal != 3) {
        return;
      }
      newSide = RotationSide.LEFT;
    } else {
      newSide = RotationSide.RIGHT;
    }
    if (side == newSide) {
      return;
    }
    side = newSide;
    setRotation(newSide.getDegrees());
    updatePosition();
  }
}
