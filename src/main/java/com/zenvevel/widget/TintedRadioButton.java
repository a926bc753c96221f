/*
 * Radio button that can tint itself from theme colours. The constructor reads MaterialRadioButton
 * attributes through a Material theme overlay: it applies an explicit buttonTint at once and
 * stores useMaterialThemeColors. When the view is attached with that flag on and no tint set, it
 * builds a four-state tint list from the view's theme colours, caches it and applies it.
 */
package com.zenvevel.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

import androidx.appcompat.R;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.internal.ThemeEnforcement;

/**
 * Radio button that builds its tint from theme colors when enabled and no tint is set.
 */
public class TintedRadioButton extends AppCompatRadioButton {
  /**
   * State specs in the same order as the colors array in onAttachedToWindow; ColorStateList uses
   * the first spec that matches, and each enabled/checked combination has one entry.
   */
  @NonNull private static final int[][] stateList = new int[][] {
      new int[] {android.R.attr.state_enabled, android.R.attr.state_checked}, new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
      new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked},
  };
  /**
   * Taken from useMaterialThemeColors, which defaults to false.
   */
  private boolean themeTintEnabled;
  /**
   * Built on the first qualifying attach and reused on later attaches.
   */
  @Nullable
  private ColorStateList tintList;

  public TintedRadioButton(Context context, AttributeSet attrs) {
    super(com.google.android.material.theme.overlay.MaterialThemeOverlay.wrap(context, attrs, R.attr.radioButtonStyle, com.zenvevel.threedshot.R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs, R.attr.radioButtonStyle);
    // Uses the overlay-wrapped context, so attributes resolve against the overlay's theme.
    context = getContext();
    TypedArray a = ThemeEnforcement.obtainStyledAttributes(context, attrs, com.google.android.material.R.styleable.MaterialRadioButton, R.attr.radioButtonStyle,
        com.zenvevel.threedshot.R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
    // Indices are MaterialRadioButton's buttonTint and useMaterialThemeColors.
    if(a.hasValue(com.google.android.material.R.styleable.MaterialRadioButton_buttonTint)) {
      setButtonTintList(MaterialResources.getColorStateList(context, a, com.google.android.material.R.styleable.MaterialRadioButton_buttonTint));
    }

    themeTintEnabled = a.getBoolean(com.google.android.material.R.styleable.MaterialRadioButton_useMaterialThemeColors, false);
    // The TypedArray must be recycled once its values have been read.
    a.recycle();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // An explicit tint, whether from XML or set before attach, takes precedence over theme
    // colours.
    if(themeTintEnabled && getButtonTintList() == null) {
      themeTintEnabled = true;
      if(tintList == null) {
        // Theme colours are resolved from the view at attach time.
        int colorControlActivated = com.google.android.material.color.MaterialColors.getColor(this, R.attr.colorControlActivated);
        int colorOnSurface = com.google.android.material.color.MaterialColors.getColor(this, com.zenvevel.threedshot.R.attr.colorOnSurface);
        int colorSurface = com.google.android.material.color.MaterialColors.getColor(this, com.zenvevel.threedshot.R.attr.colorSurface);
        int[] colors = new int[stateList.length];
        // Enabled and checked: the activated colour at full opacity over the surface colour.
        colors[0] = com.google.android.material.color.MaterialColors.layer(colorSurface, colorControlActivated, 1.0F);
        // Enabled and unchecked gets onSurface at 54% over surface; both disabled states get 38%,
        // checked or not.
        colors[1] = com.google.android.material.color.MaterialColors.layer(colorSurface, colorOnSurface, 0.54F);
        colors[2] = com.google.android.material.color.MaterialColors.layer(colorSurface, colorOnSurface, 0.38F);
        colors[3] = com.google.android.material.color.MaterialColors.layer(colorSurface, colorOnSurface, 0.38F);
        tintList = new ColorStateList(stateList, colors);
      }

      setButtonTintList(tintList);
    }

  }

}
