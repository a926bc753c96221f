/*
 * Draws one row for a background color: a fixed title at the start and, at the end, the color's
 * text beside a small round swatch filled with that color. The three children share a FrameLayout,
 * so only their gravity and margins keep the label and the swatch from overlapping.
 */
package com.zenvevel.background;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

final class ColorPreviewView extends FrameLayout {

    private final CardView colorSwatch;
    private final AppCompatTextView colorLabel;

    public ColorPreviewView(Context context) {
        super(context);

        AppCompatTextView title = new AppCompatTextView(context, null);
        title.setText(context.getString(R.string.threedshot_elementtitles_background_color));
        FrameLayout.LayoutParams titleLayoutParams =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // The 21dp top and bottom margins on the title set the row height, since the other two
        // children are centered vertically within it.
        titleLayoutParams.topMargin = ViewExtensionsKt.dpToPx(21, context);
        titleLayoutParams.bottomMargin = ViewExtensionsKt.dpToPx(21, context);
        title.setLayoutParams(titleLayoutParams);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        AppUtils.setFont(title, R.font.roboto_light);
        title.setTextColor(ViewExtensionsKt.getColorCompat(context,R.color.black));
        this.addView(title);

        colorLabel = new AppCompatTextView(context, null);
        FrameLayout.LayoutParams colorLabelLayoutParams =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                        Gravity.END | Gravity.CENTER_VERTICAL);
        // The 28dp end margin leaves room for the 20dp swatch plus an 8dp gap before the label.
        colorLabelLayoutParams.setMarginEnd(ViewExtensionsKt.dpToPx(28, context));
        colorLabel.setLayoutParams(colorLabelLayoutParams);
        colorLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        colorLabel.setTextColor(ViewExtensionsKt.getColorCompat(context,R.color.gray60));
        this.addView(colorLabel);

        colorSwatch = new CardView(context, null);
        LayoutParams colorSwatchParams = new FrameLayout.LayoutParams(ViewExtensionsKt.dpToPx(20, context), ViewExtensionsKt.dpToPx(20, context),
                        Gravity.END | Gravity.CENTER_VERTICAL);
        colorSwatch.setLayoutParams(colorSwatchParams);
        colorSwatch.setElevation(ViewExtensionsKt.dpIntToPixels(1, context));
        // A 10dp corner radius on a 20dp square makes the swatch a circle.
        colorSwatch.setRadius(ViewExtensionsKt.dpIntToPixels(10, context));
        this.addView(colorSwatch);
    }

    /**
     * Shows the string exactly as given and fills the swatch with it; Color.parseColor throws
     * IllegalArgumentException for text it cannot read, such as anything that is not #RRGGBB,
     * #AARRGGBB or a supported color name.
     */
    public final void setColor(String color) {
        Intrinsics.checkNotNullParameter(color, "color");
        colorLabel.setText(color);
        colorSwatch.setCardBackgroundColor(Color.parseColor(color));
    }
}
