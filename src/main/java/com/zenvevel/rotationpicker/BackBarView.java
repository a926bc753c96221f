/*
 * Builds a 56dp bar on a gray5 background that spans the parent's width. It holds a left-arrow
 * button, vertically centred, whose clicks go through BackClickListener to the onBackPressed
 * callback.
 */
package com.zenvevel.rotationpicker;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenvevel.extensions.ViewExtensionsKt;
import kotlin.Unit;
import com.zenvevel.threedshot.R;

final class BackBarView extends FrameLayout {
  public BackBarView(Context context, kotlin.jvm.functions.Function0<Unit> onBackPressed) {
    super(context);
    this.setBackground(ViewExtensionsKt.getDrawableCompat(context, R.color.gray5));
    // -1 is MATCH_PARENT.
    this.setLayoutParams(new FrameLayout.LayoutParams(-1, ViewExtensionsKt.dpToPx(56, context)));
    int padding = ViewExtensionsKt.dpToPx(16, context);
    AppCompatImageView backButton = new AppCompatImageView(context, null);
    // -2 is WRAP_CONTENT, and gravity 16 is Gravity.CENTER_VERTICAL.
    backButton.setLayoutParams(new FrameLayout.LayoutParams(-2, -2, 16));
    // The 16dp padding on every side enlarges the tap area around the arrow.
    backButton.setPadding(padding, padding, padding, padding);
    backButton.setImageDrawable(ViewExtensionsKt.getDrawableCompat(context, R.drawable.ic_arrow_left));
    backButton.setOnClickListener(new BackClickListener(onBackPressed));
    this.addView(backButton);
  }
}
