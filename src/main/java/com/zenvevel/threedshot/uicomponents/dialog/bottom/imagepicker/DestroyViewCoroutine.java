/*
 * Coroutine body that onDestroyView of the image picker sheet launches: it releases the sheet
 * through the sheet's ReflectiveReleaser when one is present. create returns a fresh instance
 * bound to the same sheet, and invoke builds one through create and runs its body at once with
 * Unit.
 */
package com.zenvevel.threedshot.uicomponents.dialog.bottom.imagepicker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import com.zenvevel.functions.Function2;
import com.zenvevel.cleanup.ReflectiveReleaser;
import kotlin.ResultKt;
import kotlin.Unit;

@DebugMetadata(c = "com.zenvevel.threedshot.uicomponents.dialog.bottom.imagepicker.BottomSheetImagePicker$onDestroyView$1", f = "BottomSheetImagePicker.kt", l = {}, m = "invokeSuspend")
final class DestroyViewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    final ImagePickerBottomSheet fragment;

    @Override
    public Object invoke(Object obj, Object continuation) {
        return ((DestroyViewCoroutine) (Continuation) create(obj, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result passed in is rethrown before any release work happens.
        ResultKt.throwOnFailure(result);
        ReflectiveReleaser viewDestroyTracker = ImagePickerBottomSheet.getViewDestroyTracker(this.fragment);
        if (viewDestroyTracker != null) {
            viewDestroyTracker.release(this.fragment);
        }
        return Unit.INSTANCE;
    }

    // Arity 2 matches Function2; onDestroyView passes a null continuation here.
    DestroyViewCoroutine(ImagePickerBottomSheet imagePickerBottomSheet, Continuation<? super DestroyViewCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = imagePickerBottomSheet;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DestroyViewCoroutine(this.fragment, (Continuation) completion);
    }
}
