/*
 * Reports an error code and description to Sentry at INFO level, but only while DebugUsers reports
 * debug mode. A non-empty additionalInfo produces a full event whose message appends the extra
 * text. Otherwise a plain message is captured through the current hub.
 */
package com.zenvevel.auth;

import io.sentry.IHub;
import io.sentry.SentryEvent;
import io.sentry.Sentry;
import io.sentry.SentryLevel;

import io.sentry.protocol.Message;

import java.util.Objects;

public abstract class ErrorLogger {
    public static final void logError(int code, String description, String additionalInfo) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(description, "description");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(additionalInfo, "additionalInfo");
        if (DebugUsers.isDebugEnabled()) {
            // Example: code 5 with "x" and "y" gives the message Error: 5, x, then a line
            // "Additional info:", then y. With empty extra text it is just Error: 5, x.
            if (additionalInfo.length() > 0) {
                SentryEvent event = new SentryEvent();
                Message message = new Message();
                message.setFormatted("Error: " + code + ", " + description + "\nAdditional info:\n" + additionalInfo);
                event.setMessage(message);
                event.setLevel(SentryLevel.INFO);
                Sentry.captureEvent(event);
                return;
            }
            String text = "Error: " + code + ", " + description;
            IHub hub = Sentry.getCurrentHub();
            Objects.requireNonNull(hub);
            hub.captureMessage(text, SentryLevel.INFO);
        }
    }
}
