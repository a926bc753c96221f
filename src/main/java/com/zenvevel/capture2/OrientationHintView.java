/*
 * Builds a centered vertical column with a looping Lottie icon above a text label. updateHint
 * swaps both the animation and the text, depending on whether the device should be held vertically
 * or horizontally. The constructor lays out the two children once and loads no animation or text,
 * so both stay empty until updateHint runs.
 */
package com.zenvevel.capture2;

import android.view.Gravity;
import android.content.Context;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class OrientationHintView extends LinearLayout {
  private final AppCompatTextView textView;
  private final com.airbnb.lottie.LottieAnimationView iconView;
  private final int padding;

  public OrientationHintView(Context context) {
    super(context);
    Intrinsics.checkNotNullParameter(context, "context");
    textView = new AppCompatTextView(context, null);
    iconView = new com.airbnb.lottie.LottieAnimationView(context);
    // 16 dp, converted to pixels, becomes the left and right padding only, and top and bottom stay
    // zero.
    int dpToPx = ViewExtensionsKt.dpToPx(16, context);
    this.padding = dpToPx;
    setId(R.id.orientationInfo);
    setPadding(dpToPx, 0, dpToPx, 0);
    setGravity(Gravity.CENTER);
    // 1 is LinearLayout.VERTICAL, which stacks the icon over the text.
    setOrientation(1);
    iconView.setId(R.id.orientation);
    iconView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
    iconView.playAnimation();
    // -1 is the infinite repeat count, so the animation loops without end.
    iconView.setRepeatCount(-1);
    AppUtils.setFont(textView, R.font.roboto_light);
    textView.setTextColor(ViewExtensionsKt.getColorCompat(context, R.color.white));
    textView.setGravity(Gravity.CENTER);
    addView(iconView);
    addView(textView);
  }

  public final void updateHint(boolean vertical) {
    if (vertical) {
      iconView.setAnimation(R.raw.orientation_horizontal_to_vertical);
      textView.setText(getResources().getString(R.string.threedshot_hints_rotate_device_vertically_hint));
    } else {
      iconView.setAnimation(R.raw.orientation_vertical_to_horizontal);
      textView.setText(getResources().getString(R.string.threedshot_hints_rotate_device_horizontally_hint));
    }
  }
}
