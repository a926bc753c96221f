/*
 * Clickable text span that, when tapped, opens an app chooser for composing an email to a fixed
 * address with a fixed subject, and draws itself in the gray70 color resource.
 */
package com.zenvevel.links;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import com.zenvevel.threedshot.R;
import kotlin.jvm.internal.Intrinsics;

public final class EmailLinkSpan extends ClickableSpan
{
    private final Context context;
    private final String email;
    private final String subject;

    public EmailLinkSpan(final Context context, final String email, final String subject) {
        super();
        Intrinsics.checkNotNullParameter((Object)context, "context");
        Intrinsics.checkNotNullParameter((Object)email, "email");
        Intrinsics.checkNotNullParameter((Object)subject, "subject");
        this.context = context;
        this.email = email;
        this.subject = subject;
    }

    @Override
    public void onClick(final View view) {
        Intrinsics.checkNotNullParameter((Object)view, "widget");
        // ACTION_SEND with the message/rfc822 type narrows the chooser to apps that handle email
        // messages; EXTRA_EMAIL expects a String array, hence the one-element array.
        final Intent intent = new Intent("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.EMAIL", new String[] { this.email });
        intent.putExtra("android.intent.extra.SUBJECT", this.subject);
        intent.setType("message/rfc822");
        // The chooser is shown with an empty title and launched from the stored context.
        this.context.startActivity(Intent.createChooser(intent, (CharSequence)""));
    }

    @Override
    public void updateDrawState(final TextPaint textPaint) {
        Intrinsics.checkNotNullParameter((Object)textPaint, "ds");
        // The base method is not called, so the default link styling is not applied; only the text
        // color is set.
        textPaint.setColor(ContextCompat.getColor(this.context, R.color.gray70));
    }
}
