package com.zenvevel.links;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zenvevel.hb.p;
import com.zenvevel.t.e;
import com.zenvevel.threedshot.R;
import com.zenvevel.collections.l;

/**
 * Clickable span that runs the given callback when tapped.
 */
public final class ActionLinkSpan extends ClickableSpan
{
    private final Context context;
    private final com.zenvevel.tb.a<p> onClick;

    public ActionLinkSpan(final Context context, final com.zenvevel.tb.a<p> onClick) {
        super();
        l.e((Object)context, "context");
        l.e((Object)onClick, "onClick");
        this.context = context;
        this.onClick = onClick;
    }

    @Override
    public void onClick(final View view) {
        l.e((Object)view, "widget");
        this.onClick.invoke();
    }

    @Override
    public void updateDrawState(final TextPaint textPaint) {
        l.e((Object)textPaint, "ds");
        // Default link styling is applied first; the color set after it overrides the default link
        // color, so keep this order.
        super.updateDrawState(textPaint);
        textPaint.setColor(e.c(this.context, R.color.gray90));
    }
}
