/*
 * Observer on the repeat-password field. Each value is copied into the reference that
 * ChangePasswordAllNotBlankCheck reads, and the check's result is pushed to the validity mediator.
 * The mediator is shared with the current-password and new-password watchers.
 */
package com.zenvevel.threedshot.ui.changepassword;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.zenvevel.functions.Function0;

public final class ChangePasswordRepeatWatcher implements Observer {
    public final Ref.ObjectRef repeatPasswordRef;
    public final MediatorLiveData validityMediator;
    public final Function0 allNotBlank;

    public ChangePasswordRepeatWatcher(Ref.ObjectRef objectRef, MediatorLiveData mediatorLiveData, Function0 allNotBlank) {
        this.repeatPasswordRef = objectRef;
        this.validityMediator = mediatorLiveData;
        this.allNotBlank = allNotBlank;
    }

    @Override
    public final void onChanged(Object obj) {
        Ref.ObjectRef repeatPasswordRef = this.repeatPasswordRef;
        MutableLiveData mediator = this.validityMediator;
        Function0 allNotBlank = this.allNotBlank;
        Intrinsics.checkNotNullParameter(repeatPasswordRef, "$currentPasswordRepeat");
        Intrinsics.checkNotNullParameter(mediator, "$this_apply");
        Intrinsics.checkNotNullParameter(allNotBlank, "$isAllPasswordsNotBlank");
        // A null emission throws here, so the repeat field must never be set to null.
        Intrinsics.checkNotNullExpressionValue(obj, "it");
        // This write must come before the check runs, since the check reads only the references
        // and would otherwise see the old text.
        repeatPasswordRef.element = obj;
        mediator.setValue(allNotBlank.invoke());
    }
}
