/*
 * Dagger factory that builds a new SetShouldExpandReviewUseCase on each get(). It asks each
 * provider for the scope, dispatcher and store at that moment and passes them in that order.
 */
package com.zenvevel.reviewstate;

import dagger.internal.Factory;
import com.zenvevel.expandreview.ExpandStateStore;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class SetShouldExpandReviewUseCase_Factory implements Factory {
    private final Provider<CoroutineScope> coroutineScopeProvider;
    private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;
    private final Provider<ExpandStateStore> shouldExpandReviewDaoProvider;

    /**
     * The providers are only stored here; nothing is resolved until get() is called.
     */
    public SetShouldExpandReviewUseCase_Factory(Provider<CoroutineScope> coroutineScope, Provider<CoroutineDispatcher> coroutineDispatcher, Provider<ExpandStateStore> expandStateStore) {
        this.coroutineScopeProvider = coroutineScope;
        this.coroutineDispatcherProvider = coroutineDispatcher;
        this.shouldExpandReviewDaoProvider = expandStateStore;
    }

    @Override
    public Object get() {
        return new SetShouldExpandReviewUseCase(this.coroutineScopeProvider.get(), this.coroutineDispatcherProvider.get(), this.shouldExpandReviewDaoProvider.get());
    }
}
