/*
 * Keeps the edited default access type in step with the view model's change tracking.
 * AdvancedSettingsViewModel registers it as the mediator's observer of accessTypeLiveData. It
 * writes each new value into a Ref that HasChangesLambda also holds, then sets the mediator to
 * that lambda's result.
 */
package com.zenvevel.threedshot.ui.advancedsettings;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.zenvevel.model.AccessType;

public final class AccessTypeObserver implements Observer {
    public final kotlin.jvm.internal.Ref.ObjectRef modelAccessType;
    public final MediatorLiveData viewModelLiveData;
    public final kotlin.jvm.functions.Function0 isSaveEnabled;

    public AccessTypeObserver(kotlin.jvm.internal.Ref.ObjectRef objectRef, MediatorLiveData mediatorLiveData, kotlin.jvm.functions.Function0 function0) {
        this.modelAccessType = objectRef;
        this.viewModelLiveData = mediatorLiveData;
        this.isSaveEnabled = function0;
    }

    @Override
    public final void onChanged(Object obj) {
        kotlin.jvm.internal.Ref.ObjectRef objectRef = this.modelAccessType;
        MutableLiveData mutableLiveData = this.viewModelLiveData;
        kotlin.jvm.functions.Function0 function0 = this.isSaveEnabled;
        AccessType accessType = (AccessType) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(objectRef, "$modelAccessType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableLiveData, "$this_apply");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function0, "$getIsSaveEnabled");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(accessType, "accessType");
        // This must come before the invoke below, because the lambda reads this same Ref; in the
        // other order the mediator would report on the previous access type.
        objectRef.element = accessType;
        mutableLiveData.setValue(function0.invoke());
    }
}
