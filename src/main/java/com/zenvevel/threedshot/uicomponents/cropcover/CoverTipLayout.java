/*
 * Builds, in code, a small tip row for a cover-crop screen: a drag icon followed by a text label
 * from a string resource, on a drawable background with 5 dp padding on every side. Its own layout
 * parameters are FrameLayout ones, which a FrameLayout parent reads.
 */
package com.zenvevel.threedshot.uicomponents.cropcover;

import android.view.Gravity;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.threedshot.R;

final class CoverTipLayout extends LinearLayout {
    private final AppCompatImageView dragIcon;
    private final AppCompatTextView tipLabel;

    public CoverTipLayout(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        setBackground(ViewExtensionsKt.getDrawableCompat(context, R.drawable.bg_tip_layout));
        int paddingValue = ViewExtensionsKt.dpToPx(5, context);
        setPadding(paddingValue, paddingValue, paddingValue, paddingValue);
        // -2 is WRAP_CONTENT for width and height; the gravity of 16 given here is replaced by
        // NO_GRAVITY on the next line.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2, 16);
        params.gravity = Gravity.NO_GRAVITY;
        setLayoutParams(params);
        AppCompatImageView icon = new AppCompatImageView(context, null);
        icon.setImageDrawable(ViewExtensionsKt.getDrawableCompat(context, R.drawable.ic_drag));
        // The 2 dp top padding shifts the icon down against the label beside it.
        icon.setPadding(0, ViewExtensionsKt.dpToPx(2, context), 0, 0);
        addView(icon);
        this.dragIcon = icon;
        FrameLayout.LayoutParams tipLayoutParams = new FrameLayout.LayoutParams(-2, -2, 17);
        // The start margin follows layout direction, so in right-to-left layouts it separates the
        // label from the icon on the other side.
        tipLayoutParams.setMarginStart(ViewExtensionsKt.dpToPx(5, context));
        AppCompatTextView label = new AppCompatTextView(context, null);
        label.setLayoutParams(tipLayoutParams);
        label.setText(context.getString(R.string.threedshot_elementtitles_cover_photo_tip));
        addView(label);
        this.tipLabel = label;
    }
}
