/*
 * Resumes a suspended call. invokeSuspend records the result, then sets the sign bit of
 * resultFlags so the re-entered call can tell a resumption from a fresh start. It then calls the
 * repository's upload again with null arguments and itself as the continuation.
 */
package com.zenvevel.deletemodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import com.zenvevel.coroutines.InterceptingContinuation;

@DebugMetadata(c = "com.zenvevel.core.cloud.model.delete.service.DeleteModelServiceImpl", f = "DeleteModelService.kt", l = 22, m = "execute")
final class DeleteModelContinuation extends InterceptingContinuation {
    Object result;
    int resultFlags;
    final FilesRepository service;

    DeleteModelContinuation(FilesRepository repository, Continuation<? super DeleteModelContinuation> continuation) {
        super(continuation);
        this.service = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.service.upload(null, null, this);
    }
}
