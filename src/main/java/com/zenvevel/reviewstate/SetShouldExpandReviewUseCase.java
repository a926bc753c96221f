/*
 * A use case that stores whether a review should be expanded. It passes its scope and dispatcher
 * on to UseCase and returns Unit after writing the flag.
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

public final class SetShouldExpandReviewUseCase extends UseCase {
    private final ExpandStateStore shouldExpandReviewDao;

    public SetShouldExpandReviewUseCase(CoroutineScope coroutineScope, CoroutineDispatcher coroutineDispatcher, ExpandStateStore expandStateStore) {
        super(coroutineScope, coroutineDispatcher, null, 4);
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "coroutineDispatcher");
        Intrinsics.checkNotNullParameter(expandStateStore, "shouldExpandReviewDao");
        // The field is declared as ExpandStateStore, but performSuspend casts it to
        // SharedExpandStateStore, so any other implementation throws a ClassCastException when the
        // use case runs.
        this.shouldExpandReviewDao = expandStateStore;
    }

    @Override
    public Object performSuspend(Object obj, Continuation continuation) {
        // The parameter must be a non-null Boolean: null fails on unboxing, and any other type
        // fails the cast.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ((SharedExpandStateStore) this.shouldExpandReviewDao).setShouldExpand(booleanValue);
        return Unit.INSTANCE;
    }
}
