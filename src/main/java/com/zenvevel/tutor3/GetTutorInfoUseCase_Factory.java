package com.zenvevel.tutor3;

import com.zenvevel.eb.c;
import com.zenvevel.gb.a;
import com.zenvevel.tutor.TutorSource;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each get() builds a new GetTutorInfoUseCase, reading scope, dispatcher and source from their
 * providers at that moment rather than when the factory was created.
 */
public final class GetTutorInfoUseCase_Factory implements c {
    private final a<CoroutineScope> scopeProvider;
    private final a<CoroutineDispatcher> dispatcherProvider;
    private final a<TutorSource> daoProvider;

    public GetTutorInfoUseCase_Factory(a<CoroutineScope> scopeProvider, a<CoroutineDispatcher> dispatcherProvider, a<TutorSource> daoProvider) {
        this.scopeProvider = scopeProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.daoProvider = daoProvider;
    }

    @Override
    public Object get() {
        return new GetTutorInfoUseCase(this.scopeProvider.get(), this.dispatcherProvider.get(), this.daoProvider.get());
    }
}
