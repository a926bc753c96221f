/*
 * Message value with a fixed code of 1010 and text taken from a string resource. getMessage looks
 * the resource up through AppContext on every call rather than storing the text.
 */
package com.zenvevel.messages;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.context.AppContext;
import com.zenvevel.threedshot.R;

public final class AppUpdateStartedMessage {

    private final int code;
    private final int messageResId;

    public AppUpdateStartedMessage() {
        String message = "App update started successfully";
        Intrinsics.checkNotNullParameter(message, "message");
        this.code = 1010;
        this.messageResId = R.string.message_app_update_started;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getMessage() {
        return AppContext.getString(this.messageResId);
    }
}
