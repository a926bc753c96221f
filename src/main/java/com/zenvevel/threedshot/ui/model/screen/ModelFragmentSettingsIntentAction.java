/*
 * Callback that opens the platform's application-details settings screen for this app's own
 * package, starting the Intent from the ModelFragment's context.
 */
package com.zenvevel.threedshot.ui.model.screen;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;
import kotlin.Unit;

final class ModelFragmentSettingsIntentAction extends Lambda<Unit> implements Function0<Unit> {
    final ModelFragment fragment;

    @Override
    public Unit invoke() {
        perform();
        return Unit.INSTANCE;
    }

    ModelFragmentSettingsIntentAction(ModelFragment modelFragment) {
        super(0);
        this.fragment = modelFragment;
    }

    public final void perform() {
        Context context = this.fragment.getContext();
        // If the fragment has no context, for example when detached, nothing happens instead of
        // throwing.
        if (context != null) {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            Context context2 = this.fragment.getContext();
            // The URI takes the form package:<name>, which the settings screen uses to choose the
            // app to show.
            intent.setData(Uri.fromParts("package", context2 == null ? null : context2.getPackageName(), null));
            context.startActivity(intent);
        }
    }
}
