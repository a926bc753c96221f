/*
 * Gives a header view the toolbar's title layout and text style: wrap-content size, vertical
 * centring, a 64dp start margin and the ActionBarTitle style. The styled view is returned, and the
 * captured context is used to convert dp to pixels.
 */
package com.zenvevel.toolbar;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.functions.Function1;
import com.zenvevel.threedshot.util.AppUtils;

final class ToolbarTitleStyler extends Lambda implements Function1 {
    final Context $context;

    @Override
    public Object invoke(Object view) {
        // The cast throws ClassCastException for any argument that is not an AppCompatTextView.
        TextView title = (AppCompatTextView) view;
        Intrinsics.checkNotNullParameter(title, "it");
        Context context = this.$context;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2, 16);
        params.setMarginStart(ViewExtensionsKt.dpToPx(64, context));
        title.setLayoutParams(params);
        AppUtils.applyTextStyle(title, com.zenvevel.threedshot.R.style.ActionBarTitle);
        return title;
    }

    ToolbarTitleStyler(Context context) {
        super(1);
        this.$context = context;
    }
}
