/*
 * Turns the upload hint into a tappable link. Given the tag-free text and the list of linked
 * substrings, it marks the first listed substring with an ActionLinkSpan wired to
 * AdvancedSettingsAction and puts the result into the view's hint text view; ModeOptionsView
 * builds the arguments in its constructor and calls it once.
 */
package com.zenvevel.modeselector;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;

import kotlin.text.StringsKt;
import com.zenvevel.links.ActionLinkSpan;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class LinkSpanFormatter extends Lambda implements Function2 {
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
        Intrinsics.checkNotNullParameter(formattedString, "formattedString");
        Intrinsics.checkNotNullParameter(ranges, "ranges");
        Spannable spannable = SpannableString.valueOf(formattedString);
        Intrinsics.checkNotNullExpressionValue(spannable, "valueOf(this)");
        ActionLinkSpan actionLinkSpan = new ActionLinkSpan(this.context, new AdvancedSettingsAction(this.view));
        // The search is case-sensitive and starts at the beginning; the first list entry must
        // exist and occur in the text, otherwise get(0) or setSpan with a start of -1 throws.
        int startIndex = StringsKt.indexOf(spannable, (String) ranges.get(0), 0, false);
        // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE; for example, the text "Tap here now" with the entry
        // "here" gets a span from 4 to 8.
        spannable.setSpan(actionLinkSpan, startIndex, startIndex + ((String) ranges.get(0)).length(), 17);
        ModeOptionsView.getUploadHintText(this.view).setText(spannable);
        // Without a LinkMovementMethod the text view would not route taps to the clickable span.
        ModeOptionsView.getUploadHintText(this.view).setMovementMethod(new LinkMovementMethod());
        return kotlin.Unit.INSTANCE;
    }
}
