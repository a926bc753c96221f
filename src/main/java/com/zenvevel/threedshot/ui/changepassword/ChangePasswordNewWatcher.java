/*
 * Keeps the new-password text in the reference shared with ChangePasswordAllNotBlankCheck. On each
 * change it writes the check's fresh result to the validity mediator. It differs from the other
 * two watchers only in the field and reference it serves.
 */
package com.zenvevel.threedshot.ui.changepassword;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.zenvevel.functions.Function0;

public final class ChangePasswordNewWatcher implements Observer {
    public final Ref.ObjectRef newPasswordRef;
    public final MediatorLiveData validityMediator;
    public final Function0 allNotBlank;

    public ChangePasswordNewWatcher(Ref.ObjectRef objectRef, MediatorLiveData mediatorLiveData, Function0 allNotBlank) {
        this.newPasswordRef = objectRef;
        this.validityMediator = mediatorLiveData;
        this.allNotBlank = allNotBlank;
    }

    @Override
    public final void onChanged(Object obj) {
        Ref.ObjectRef newPasswordRef = this.newPasswordRef;
        MutableLiveData mediator = this.validityMediator;
        Function0 allNotBlank = this.allNotBlank;
        Intrinsics.checkNotNullParameter(newPasswordRef, "$currentNewPassword");
        Intrinsics.checkNotNullParameter(mediator, "$this_apply");
        Intrinsics.checkNotNullParameter(allNotBlank, "$isAllPasswordsNotBlank");
        // A null emission throws here, so the field must hold a string at all times.
        Intrinsics.checkNotNullExpressionValue(obj, "it");
        // The reference is written before the check is invoked because the check reads the
        // reference, not the LiveData.
        newPasswordRef.element = obj;
        mediator.setValue(allNotBlank.invoke());
    }
}
