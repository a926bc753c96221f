/*
 * Opens the system's application-details settings page for this app, starting it from the bound
 * fragment's context.
 */
package com.zenvevel.threedshot.ui.takephoto;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zenvevel.functions.Function0;

final class OpenAppSettingsAction extends Lambda implements Function0 {
    final TakePhotoFragment fragment;

    OpenAppSettingsAction(TakePhotoFragment takePhotoFragment) {
        super(0);
        this.fragment = takePhotoFragment;
    }

    @Override
    public Object invoke() {
        Context context = this.fragment.getContext();
        // When the fragment has no context, such as while it is detached, the action does nothing.
        if (context != null) {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            Context packageContext = this.fragment.getContext();
            // The package URI uses the package name from a second getContext call. If that call
            // returned null, the package part would be null.
            intent.setData(Uri.fromParts("package", packageContext == null ? null : packageContext.getPackageName(), null));
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
