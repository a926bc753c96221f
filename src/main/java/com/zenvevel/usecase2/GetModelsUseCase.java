/*
 * Use case that fetches models from a CloudGateway at the URL carried in its parameters, run by
 * the UseCase base class with the injected coroutine scope and dispatcher.
 */
package com.zenvevel.usecase2;

import com.zenvevel.account2.CloudGateway;
import com.zenvevel.usecase.UseCase;

public final class GetModelsUseCase extends UseCase {
    private final CloudGateway repository;

    public GetModelsUseCase(CloudGateway repository, kotlinx.coroutines.CoroutineScope coroutineScope, kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher) {
        super(coroutineScope, coroutineDispatcher, null, 4);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineDispatcher, "coroutineDispatcher");
        this.repository = repository;
    }

    @Override 
    public Object performSuspend(Object params, kotlin.coroutines.Continuation continuation) {
        // Params must be a UrlParams. Any other type fails with ClassCastException, and null fails
        // at getUrl. The gateway's result, or its suspension marker, is returned unchanged.
        UrlParams urlParams = (UrlParams)params;
        return this.repository.fetchModelByUrl(urlParams.getUrl(),continuation);
    }
}
