/*
 * Remembers the last Snackbar and its message so a caller can check whether that message is
 * already on screen. The Snackbar is held weakly, so one that has been collected reads as not
 * showing. isMessageShowing is true only while that Snackbar is shown and the message matches
 * exactly.
 */
package com.zenvevel.snackbar;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.snackbar.Snackbar;

import java.lang.ref.WeakReference;

public final class SnackbarMessageTracker {
    private WeakReference<Snackbar> snackbarRef;
    private String message = "";

    public final boolean isMessageShowing(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        WeakReference<Snackbar> weakReference = this.snackbarRef;
        boolean result = false;
        Snackbar snackbar;
        if (weakReference != null && (snackbar = weakReference.get()) != null && snackbar.isShown()) {
            return Intrinsics.areEqual(this.message, message);
        }
        return result;
    }

    public final void track(Snackbar snackbar, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.snackbarRef = new WeakReference<>(snackbar);
        this.message = message;
    }
}
