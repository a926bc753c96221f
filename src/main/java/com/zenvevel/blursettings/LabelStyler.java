/*
 * Styles a title label for the blur panel with black text at 17 sp, centered, and the layout
 * params given at construction. It returns the same view so the call can be chained or used
 * inline.
 */
package com.zenvevel.blursettings;

import android.view.Gravity;
import android.content.Context;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.threedshot.R;

final class LabelStyler extends kotlin.jvm.internal.Lambda<AppCompatTextView> implements kotlin.jvm.functions.Function1<AppCompatTextView, AppCompatTextView> {
    final Context context;
    final LinearLayout.LayoutParams labelParams;

    LabelStyler(Context context, LinearLayout.LayoutParams layoutParams) {
        super(1);
        this.context = context;
        this.labelParams = layoutParams;
    }

    @Override
    public AppCompatTextView invoke(AppCompatTextView appCompatTextView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appCompatTextView, "it");
        appCompatTextView.setTextColor(ViewExtensionsKt.getColorCompat(this.context, R.color.black));
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text size follows the user's font scale.
        appCompatTextView.setTextSize(2, 17.0f);
        // Every label styled by one instance shares the same LayoutParams object.
        appCompatTextView.setLayoutParams(this.labelParams);
        appCompatTextView.setGravity(Gravity.CENTER);
        return appCompatTextView;
    }
}
