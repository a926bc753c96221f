/*
 * Reads whether an alert should be shown. performSuspend takes a CaptureMode and returns the
 * result of shouldShow on the alert preferences, keyed by that value's name(). Construction
 * matches DeleteAlertUseCase, so both use the same name() key for a given mode.
 */
package com.zenvevel.alert;

import com.zenvevel.alerts.AlertsPreferences;
import com.zenvevel.alerts.AlertsPreferencesApi;
import com.zenvevel.threedshot.domain.entity.CaptureMode;
import com.zenvevel.usecase.UseCase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class GetAlertUseCase extends UseCase {
    private final AlertsPreferencesApi alertDao;

    public GetAlertUseCase(
            CoroutineScope coroutineScope,
            CoroutineDispatcher coroutineDispatcher,
            AlertsPreferencesApi alertDao
    ) {
        super(coroutineScope, coroutineDispatcher, null,4);
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "coroutineDispatcher");
        Intrinsics.checkNotNullParameter(alertDao, "alertDao");
        this.alertDao = alertDao;
    }

    @Override
    public Object performSuspend(Object params, Continuation continuation) {
        CaptureMode arguments = (CaptureMode) params;
        // The result is passed back unchanged as an Object. A params that is not a CaptureMode, or
        // a preferences object that is not an AlertsPreferences, fails with ClassCastException.
        return ((AlertsPreferences) this.alertDao).shouldShow(arguments.name());
    }
}
