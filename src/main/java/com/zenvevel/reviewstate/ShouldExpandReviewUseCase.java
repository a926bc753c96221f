/*
 * A use case that reads whether a review should be expanded from the store. It passes its scope
 * and dispatcher on to UseCase and ignores its Unit parameter.
 */
package com.zenvevel.reviewstate;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import com.zenvevel.expandreview.ExpandStateStore;
import com.zenvevel.expandreview.SharedExpandStateStore;
import kotlin.Unit;
import com.zenvevel.usecase.UseCase;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class ShouldExpandReviewUseCase extends UseCase {
    private final ExpandStateStore shouldExpandReviewDao;

    public ShouldExpandReviewUseCase(CoroutineScope coroutineScope, CoroutineDispatcher coroutineDispatcher, ExpandStateStore expandStateStore) {
        super(coroutineScope, coroutineDispatcher, null, 4);
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "coroutineDispatcher");
        Intrinsics.checkNotNullParameter(expandStateStore, "shouldExpandReviewDao");
        this.shouldExpandReviewDao = expandStateStore;
    }

    @Override
    public Object performSuspend(Object obj, Continuation continuation) {
        // null passes this cast; any type other than Unit throws.
        Unit params = (Unit) obj;
        // The store must be a SharedExpandStateStore or this cast fails; its value is returned
        // unchanged.
        return ((SharedExpandStateStore) this.shouldExpandReviewDao).getShouldExpand();
    }
}
