package com.zenvevel.modeselector;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;

import com.zenvevel.dc.a;
import com.zenvevel.links.ActionLinkSpan;
import com.zenvevel.functions.p;
import com.zenvevel.collections.l;
import com.zenvevel.collections.m;

import java.util.List;

/**
 * Turns the stripped hint into a clickable span on uploadHintText. ranges holds the linked
 * substrings.
 */
final class LinkSpanFormatter extends m implements p {
    final Context context;
    final ModeOptionsView view;

    LinkSpanFormatter(Context context, ModeOptionsView modeOptionsView) {
        super(2);
        this.context = context;
        this.view = modeOptionsView;
    }

    @Override
    public Object invoke(Object obj, Object list) {
        String formattedString = (String) obj;
        List ranges = (List) list;
        l.e(formattedString, "formattedString");
        l.e(ranges, "ranges");
        Spannable spannable = SpannableString.valueOf(formattedString);
        l.d(spannable, "valueOf(this)");
        ActionLinkSpan actionLinkSpan = new ActionLinkSpan(this.context, new AdvancedSettingsAction(this.view));
        // Only the first linked substring gets a span. An empty ranges list throws from get(0).
        int startIndex = a.m(spannable, (String) ranges.get(0), 0, false, 6, null);
        // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE.
        spannable.setSpan(actionLinkSpan, startIndex, startIndex + ((String) ranges.get(0)).length(), 17);
        ModeOptionsView.getUploadHintText(this.view).setText(spannable);
        // Without LinkMovementMethod the span never receives taps.
        ModeOptionsView.getUploadHintText(this.view).setMovementMethod(new LinkMovementMethod());
        return com.zenvevel.hb.p.a;
    }
}
