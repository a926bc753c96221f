/*
 * Keeps the edited background in step with change tracking. AdvancedSettingsViewModel registers it
 * on backgroundLiveData, and it stores each new value in the Ref shared with HasChangesLambda
 * before setting the mediator to that lambda's result.
 */
package com.zenvevel.threedshot.ui.advancedsettings;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class BackgroundObserver implements Observer {
    public final kotlin.jvm.internal.Ref.ObjectRef modelBackground;
    public final MediatorLiveData viewModelLiveData;
    public final kotlin.jvm.functions.Function0 isSaveEnabled;

    public BackgroundObserver(kotlin.jvm.internal.Ref.ObjectRef objectRef, MediatorLiveData mediatorLiveData, kotlin.jvm.functions.Function0 function0) {
        this.modelBackground = objectRef;
        this.viewModelLiveData = mediatorLiveData;
        this.isSaveEnabled = function0;
    }

    @Override
    public final void onChanged(Object obj) {
        kotlin.jvm.internal.Ref.ObjectRef objectRef = this.modelBackground;
        MutableLiveData mutableLiveData = this.viewModelLiveData;
        kotlin.jvm.functions.Function0 function0 = this.isSaveEnabled;
        String str = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(objectRef, "$modelBackground");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableLiveData, "$this_apply");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function0, "$getIsSaveEnabled");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "background");
        // The shared Ref must be updated first because the lambda reads it; in the other order the
        // comparison would use the previous background.
        objectRef.element = str;
        // setValue is used because MediatorLiveData delivers source changes on the main thread.
        mutableLiveData.setValue(function0.invoke());
    }
}
