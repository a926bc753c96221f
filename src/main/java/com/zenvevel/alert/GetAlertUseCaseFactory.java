/*
 * Dagger factory for GetAlertUseCase with no caching. Each get() pulls a scope, a dispatcher and a
 * preferences object from its providers and builds a fresh use case from them.
 */
package com.zenvevel.alert;

import com.zenvevel.alerts.AlertsPreferencesApi;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class GetAlertUseCaseFactory implements Factory {

   private final Provider<CoroutineScope> coroutineScopeProvider;

    private final Provider<CoroutineDispatcher> dispatcherProvider;
    private final Provider<AlertsPreferencesApi> alertDaoProvider;

    public GetAlertUseCaseFactory(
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
        // Values go in the constructor's order of scope, dispatcher, preferences, and a new
        // instance is returned on every call.
        return new GetAlertUseCase(this.coroutineScopeProvider.get(),
                this.dispatcherProvider.get(),
                this.alertDaoProvider.get()
        );
    }

}
