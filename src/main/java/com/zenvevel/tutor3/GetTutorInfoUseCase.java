/*
 * Answers whether the tutorial for a given CapturingType has already been shown, by asking
 * TutorPrefs. The scope and dispatcher are passed on to the UseCase base class.
 */
package com.zenvevel.tutor3;

import kotlin.coroutines.Continuation;
import com.zenvevel.tutor.TutorPrefs;
import com.zenvevel.tutor.TutorSource;
import com.zenvevel.threedshot.domain.entity.CapturingType;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.usecase.UseCase;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class GetTutorInfoUseCase extends UseCase {
    private final TutorSource tutorInfoDao;

    @Override
    public Object performSuspend(Object o, Continuation continuation) {
        // The argument must be a CapturingType and the injected source a TutorPrefs, since both
        // are cast. The stored answer is returned directly, without suspending.
        CapturingType capturingType = (CapturingType) o;
        return ((TutorPrefs) this.tutorInfoDao).isTutorShown(capturingType);
    }

    public GetTutorInfoUseCase(CoroutineScope coroutineScope, CoroutineDispatcher coroutineDispatcher, TutorSource tutorInfoDao) {
        super(coroutineScope, coroutineDispatcher, null, 4);
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "coroutineDispatcher");
        Intrinsics.checkNotNullParameter(tutorInfoDao, "tutorInfoDao");
        this.tutorInfoDao = tutorInfoDao;
    }
}
