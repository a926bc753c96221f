package com.zenvevel.auth;

import com.zenvevel.fb.p1;
import com.zenvevel.fb.r4;
import com.zenvevel.fb.y3;
import com.zenvevel.fb.z4;

import io.sentry.protocol.t;

import java.util.Objects;

public abstract class ErrorLogger {
    /**
     * Nothing is logged unless DebugUsers has debug enabled. For example, code 5 with "x" and "y"
     * gives "Error: 5, x\nAdditional info:\ny".
     */
    public static final void logError(int code, String description, String additionalInfo) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(description, "description");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(additionalInfo, "additionalInfo");
        if (DebugUsers.isDebugEnabled()) {
            if (additionalInfo.length() > 0) {
                r4 event = new r4();
                t message = new t();
                message.e("Error: " + code + ", " + description + "\nAdditional info:\n" + additionalInfo);
                event.y0(message);
                event.x0(z4.INFO);
                y3.a(event);
                return;
            }
            // With empty additionalInfo only the code and description are sent, at INFO level.
            String text = "Error: " + code + ", " + description;
            p1 hub = y3.e();
            Objects.requireNonNull(hub);
            hub.e(text, z4.INFO);
        }
    }
}
