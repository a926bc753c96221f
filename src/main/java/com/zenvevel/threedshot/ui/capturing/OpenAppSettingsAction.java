/*
 * Callback that opens the system's application details settings screen for this app, using the
 * fragment's context both to start the activity and to name the package.
 */
package com.zenvevel.threedshot.ui.capturing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zenvevel.functions.Function0;

final class OpenAppSettingsAction extends Lambda<Unit> implements Function0<Unit> {
    final CapturingFragment fragment;

    @Override
    public Unit invoke() {
        Context hostContext = this.fragment.getContext();
        // When the fragment has no context, nothing is started and Unit is still returned.
        if (hostContext != null) {
            Intent settings = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            Context context = this.fragment.getContext();
            // The context is read a second time here; if it is null by now, the package part of
            // the URI is null.
            settings.setData(Uri.fromParts("package", context == null ? null : context.getPackageName(), null));
            hostContext.startActivity(settings);
        }
        return Unit.INSTANCE;
    }

    OpenAppSettingsAction(CapturingFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
