/*
 * Kotlin function reference bound to a BaseModelListViewModel receiver: invoke casts its argument
 * to ModelsResult, rejects null, passes it to onRefreshSuccess and returns Unit.
 */
package com.zenvevel.state;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.usecase2.ModelsResult;

final class SwipeRefreshSuccessRef extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object obj) {
        ModelsResult modelsResult = (ModelsResult) obj;
        Intrinsics.checkNotNullParameter(modelsResult, "p0");
        BaseModelListViewModel.onRefreshSuccess((BaseModelListViewModel) this.receiver, modelsResult);
        return Unit.INSTANCE;
    }

    /**
     * Registers arity 1 and the name and signature this reference reports; the receiver is the
     * view model passed in.
     */
    SwipeRefreshSuccessRef(Object obj) {
        super(1, obj, BaseModelListViewModel.class, "handleSwipeRefreshSuccess", "handleSwipeRefreshSuccess(Lcom/zenvevel/threedshot/domain/usecase/model/GetModelList$ModelsResult;)V", 0);
    }
}
