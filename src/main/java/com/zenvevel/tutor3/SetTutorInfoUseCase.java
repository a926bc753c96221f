/*
 * Records through TutorPrefs that the tutorial for a given CapturingType has been shown. It is the
 * writing counterpart of GetTutorInfoUseCase, which asks TutorPrefs whether the tutorial was
 * shown.
 */
package com.zenvevel.tutor3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.zenvevel.tutor.TutorPrefs;
import com.zenvevel.tutor.TutorSource;
import com.zenvevel.threedshot.domain.entity.CapturingType;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.usecase.UseCase;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class SetTutorInfoUseCase extends UseCase {
    private final TutorSource tutorInfoDao;

    @Override
    public Object performSuspend(Object o, Continuation continuation) {
        // Uses the same casts as the getter: the argument must be a CapturingType and the source a
        // TutorPrefs. Unit is returned because the call only writes.
        CapturingType capturingType = (CapturingType) o;
        ((TutorPrefs) this.tutorInfoDao).markTutorShown(capturingType);
        return Unit.INSTANCE;
    }

    public SetTutorInfoUseCase(CoroutineScope coroutineScope, CoroutineDispatcher coroutineDispatcher, TutorSource tutorInfoDao) {
        super(coroutineScope, coroutineDispatcher, null, 4);
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "coroutineDispatcher");
        Intrinsics.checkNotNullParameter(tutorInfoDao, "tutorInfoDao");
        this.tutorInfoDao = tutorInfoDao;
    }
}
