/*
 * Lazy initializer for AlertsPreferences: on first access it opens the app-private
 * "alerts_info_prefs" file through the owner's context.
 */
package com.zenvevel.alerts;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenvevel.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SharedPrefsProvider extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
    SharedPrefsProvider(AlertsPreferences owner) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.owner = owner;
    }

    @Override
    public final SharedPreferences invoke() {
        return AlertsPreferences.getContext(this.owner).getSharedPreferences("alerts_info_prefs", Context.MODE_PRIVATE);
    }

    final AlertsPreferences owner;
}
