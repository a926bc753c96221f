/*
 * Dismisses one alert. performSuspend takes a CaptureMode, calls dismiss on the alert preferences
 * with that value's name() as the key, and returns Unit. The scope and dispatcher go straight to
 * the UseCase base, and only the preferences object is kept.
 */
package com.zenvevel.alert;

import com.zenvevel.alerts.AlertsPreferences;
import com.zenvevel.alerts.AlertsPreferencesApi;
import com.zenvevel.threedshot.domain.entity.CaptureMode;
import com.zenvevel.usecase.UseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteAlertUseCase extends UseCase {
    private final AlertsPreferencesApi alertDao;

    public DeleteAlertUseCase(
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
        // params must be a CaptureMode, or this cast throws ClassCastException. alertDao must also
        // be an AlertsPreferences at run time for the next line's cast, and a null params fails on
        // name().
        CaptureMode arguments = (CaptureMode) params;
        ((AlertsPreferences) this.alertDao).dismiss(arguments.name());
        return Unit.INSTANCE;
    }
}
