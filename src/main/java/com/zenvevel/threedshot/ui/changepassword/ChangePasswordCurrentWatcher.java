/*
 * Observer on the current-password field. It stores each new value in the shared reference, reruns
 * the all-not-blank check and writes that result to the validity mediator, so validity follows
 * every edit to this field.
 */
package com.zenvevel.threedshot.ui.changepassword;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.zenvevel.functions.Function0;

public final class ChangePasswordCurrentWatcher implements Observer {
    public final Ref.ObjectRef currentPasswordRef;
    public final MediatorLiveData validityMediator;
    public final Function0 allNotBlank;

    public ChangePasswordCurrentWatcher(Ref.ObjectRef objectRef, MediatorLiveData mediatorLiveData, Function0 allNotBlank) {
        this.currentPasswordRef = objectRef;
        this.validityMediator = mediatorLiveData;
        this.allNotBlank = allNotBlank;
    }

    @Override
    public final void onChanged(Object obj) {
        Ref.ObjectRef currentPasswordRef = this.currentPasswordRef;
        MutableLiveData mediator = this.validityMediator;
        Function0 allNotBlank = this.allNotBlank;
        Intrinsics.checkNotNullParameter(currentPasswordRef, "$currentPassword");
        Intrinsics.checkNotNullParameter(mediator, "$this_apply");
        Intrinsics.checkNotNullParameter(allNotBlank, "$isAllPasswordsNotBlank");
        // A null value throws here, so this field must never be set to null.
        Intrinsics.checkNotNullExpressionValue(obj, "it");
        // The reference must be updated before the check runs, or the check would see the previous
        // text.
        currentPasswordRef.element = obj;
        mediator.setValue(allNotBlank.invoke());
    }
}
