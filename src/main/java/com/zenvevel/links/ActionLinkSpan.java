/*
 * Clickable text span that runs a caller-supplied action when tapped and draws the link in the
 * gray90 color resource. The context is kept only to resolve that color each time the span is
 * drawn.
 */
package com.zenvevel.links;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.Unit;
import androidx.core.content.ContextCompat;
import com.zenvevel.threedshot.R;
import kotlin.jvm.internal.Intrinsics;

public final class ActionLinkSpan extends ClickableSpan
{
    private final Context context;
    private final kotlin.jvm.functions.Function0<Unit> onClick;

    public ActionLinkSpan(final Context context, final kotlin.jvm.functions.Function0<Unit> onClick) {
        super();
        Intrinsics.checkNotNullParameter((Object)context, "context");
        Intrinsics.checkNotNullParameter((Object)onClick, "onClick");
        this.context = context;
        this.onClick = onClick;
    }

    @Override
    public void onClick(final View view) {
        Intrinsics.checkNotNullParameter((Object)view, "widget");
        this.onClick.invoke();
    }

    @Override
    public void updateDrawState(final TextPaint textPaint) {
        Intrinsics.checkNotNullParameter((Object)textPaint, "ds");
        // The base class applies its default link styling, such as the underline, before the color
        // is overridden below.
        super.updateDrawState(textPaint);
        textPaint.setColor(ContextCompat.getColor(this.context, R.color.gray90));
    }
}
