/*
 * Action that opens the system screen showing this app's details, where its permissions can be
 * changed, using the picker sheet's context.
 */
package com.zenvevel.threedshot.uicomponents.dialog.bottom.imagepicker;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import com.zenvevel.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OpenAppSettings extends Lambda<Unit> implements Function0<Unit> {
    final ImagePickerBottomSheet dialog;

    OpenAppSettings(ImagePickerBottomSheet imagePickerBottomSheet) {
        super(0);
        this.dialog = imagePickerBottomSheet;
    }

    @Override
    public Unit invoke() {
        Context context = this.dialog.getContext();
        // Without a context the tap does nothing.
        if (context != null) {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            Context currentContext = this.dialog.getContext();
            // The package: Uri names this app, which tells the settings screen whose details to
            // show.
            intent.setData(Uri.fromParts("package", currentContext == null ? null : currentContext.getPackageName(), null));
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
