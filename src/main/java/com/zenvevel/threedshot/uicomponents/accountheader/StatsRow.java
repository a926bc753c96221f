/*
 * Shows an account's image, embed and view counts in one centered horizontal row, with light
 * separators between them. setCounts rebuilds the children from scratch on each call. The image
 * count decides whether the row shows at all, and each later count adds its separator and text
 * only when positive. Counts are shortened by formatCount before being placed into string
 * resources.
 */
package com.zenvevel.threedshot.uicomponents.accountheader;

import android.view.Gravity;
import android.content.Context;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.util.AppUtils;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

final class StatsRow extends LinearLayout {
    private final AppCompatTextView imagesText;
    private final AppCompatTextView embedsText;
    private final AppCompatTextView viewsText;
    private final AppCompatTextView firstSeparator;
    private final AppCompatTextView secondSeparator;

    public StatsRow(Context context) {
        super(context);
        this.imagesText = new AppCompatTextView(context, null);
        this.embedsText = new AppCompatTextView(context, null);
        this.viewsText = new AppCompatTextView(context, null);
        this.firstSeparator = new AppCompatTextView(context, null);
        this.secondSeparator = new AppCompatTextView(context, null);
        this.setOrientation(0);
        this.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-1, -2);
        rowParams.topMargin = ViewExtensionsKt.dpToPx(10, context);
        this.setLayoutParams(rowParams);
        this.imagesText.setGravity(Gravity.CENTER);
        AppUtils.applyTextStyle(this.imagesText, R.style.Text_Bold);
        // One params object with weight 1 is shared by the three count views, so they split spare
        // width evenly, and a change to it affects all three.
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(-2, -2);
        textParams.weight = 1.0F;
        this.imagesText.setLayoutParams(textParams);
        this.embedsText.setGravity(Gravity.CENTER);
        AppUtils.applyTextStyle(this.embedsText, R.style.Text_Bold);
        this.embedsText.setLayoutParams(textParams);
        this.viewsText.setGravity(Gravity.CENTER);
        AppUtils.applyTextStyle(this.viewsText, R.style.Text_Bold);
        this.viewsText.setLayoutParams(textParams);
        this.firstSeparator.setText("  |  ");
        AppUtils.applyTextStyle(this.firstSeparator, R.style.Text_Light);
        this.secondSeparator.setText("  |  ");
        AppUtils.applyTextStyle(this.secondSeparator, R.style.Text_Light);
        // These initial children are discarded by the first setCounts call.
        this.addView(this.imagesText);
        this.addView(this.firstSeparator);
        this.addView(this.embedsText);
        this.addView(this.secondSeparator);
        this.addView(this.viewsText);
    }

    // Shortens a count to a form like "1,234", "12.3K", "123K", "1.2M" or "1.2B".
    private final String formatCount(long count) {
        String formatted;
        // Up to 1000 the digits are shown unchanged, so 1000 stays "1000".
        if (0L <= count && count < 1001L) {
            formatted = String.valueOf(count);
        } else if (1001L <= count && count < 10000L) {
            String number = String.valueOf(count);
            String thousand = String.valueOf(number.charAt(0));
            formatted = thousand + "," + number.substring(1);
        } else if (10000L <= count && count < 100000L) {
            // One decimal from a float division, using the default locale's decimal mark: 12345
            // gives 12.345 and then "12.3K".
            String value = String.format("%.1f", Arrays.copyOf(new Object[]{(float) count / 1000.0F}, 1));
            formatted = Intrinsics.stringPlus(value, "K");
        } else if (100000L <= count && count < 1000000L) {
            // Integer division drops the remainder: 123456 gives "123K".
            formatted = count / 1000 + "K";
        } else if (1000000L <= count && count < 100000000L) {
            // 12345678 gives 12.345678 and then "12.3M"; this band runs up to 99,999,999.
            String value = String.format("%.1f", Arrays.copyOf(new Object[]{(float) count / 1000000.0F}, 1));
            formatted = Intrinsics.stringPlus(value, "M");
        } else if (100000000L <= count && count < 1000000000L) {
            // Whole millions: 123456789 gives "123M".
            formatted = count / 1000000 + "M";
        } else if (1000000000L <= count && count < 100000000000L) {
            // 1500000000 gives "1.5B"; values up to 99,999,999,999 keep this one-decimal form.
            String value = String.format("%.1f", Arrays.copyOf(new Object[]{(float) count / 1.0E9F}, 1));
            formatted = Intrinsics.stringPlus(value, "B");
        } else if (100000000000L <= count && count < 1000000000000L) {
            // Whole billions: 123456789012 gives "123B".
            formatted = count / 1000000000 + "B";
        } else {
            // Negative counts and counts of a trillion or more are shown as raw digits.
            formatted = String.valueOf(count);
        }

        return formatted;
    }

    /**
     * Clears the row first, so repeated calls never re-add a child that still has a parent. A zero
     * or negative image count calls hideView and leaves the row empty, whatever the other counts
     * are; otherwise the row is made visible and holds the images text.
     */
    public final void setCounts(long images, long embeds, long views) {
        this.removeAllViews();
        if (images <= 0L) {
            ViewExtensionsKt.hideView(this);
        } else {
            ViewExtensionsKt.makeVisible(this);
            String text = this.getContext().getString(R.string.threedshot_elementtitles_images, this.formatCount(images));
            this.imagesText.setText(text);
            this.addView(this.imagesText);
            if (embeds > 0L) {
                text = this.getContext().getString(R.string.threedshot_elementtitles_embeds, this.formatCount(embeds));
                this.embedsText.setText(text);
                // The first separator travels with the embeds text, so with embeds 0 and views 5
                // the row shows the images text, then the second separator and the views text.
                this.addView(this.firstSeparator);
                this.addView(this.embedsText);
            }

            if (views > 0L) {
                text = this.getContext().getString(R.string.threedshot_elementtitles_views, this.formatCount(views));
                this.viewsText.setText(text);
                this.addView(this.secondSeparator);
                this.addView(this.viewsText);
            }
        }

    }
}
