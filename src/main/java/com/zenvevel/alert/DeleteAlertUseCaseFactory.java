/*
 * Dagger factory that builds a DeleteAlertUseCase from three providers. Nothing is cached: each
 * get() asks every provider again and returns a new use case. Whether the scope, dispatcher or
 * preferences are shared between use cases depends only on what the providers hand back.
 */
package com.zenvevel.alert;

import com.zenvevel.alerts.AlertsPreferencesApi;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteAlertUseCaseFactory implements Factory {

    private final Provider<CoroutineScope> coroutineScopeProvider;

    private final Provider<CoroutineDispatcher> dispatcherProvider;
    private final Provider<AlertsPreferencesApi> alertDaoProvider;

    public DeleteAlertUseCaseFactory(
            Provider<CoroutineScope> coroutineScopeProvider,
            Provider<CoroutineDispatcher> dispatcherProvider,
            Provider<AlertsPreferencesApi> alertDaoProvider
    ) {
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.alertDaoProvider = alertDaoProvider;
    }

    @Override
    public Object get() {
        // Provider values are passed in the constructor's order of scope, dispatcher, preferences.
        return new DeleteAlertUseCase(this.coroutineScopeProvider.get(),
                this.dispatcherProvider.get(),
                this.alertDaoProvider.get()
        );
    }

}
