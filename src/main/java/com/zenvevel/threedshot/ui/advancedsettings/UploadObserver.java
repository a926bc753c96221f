/*
 * Keeps the edited upload flag in step with change tracking. AdvancedSettingsViewModel registers
 * it on isUploadLiveData, and it stores each new value in the BooleanRef shared with
 * HasChangesLambda before setting the mediator to that lambda's result.
 */
package com.zenvevel.threedshot.ui.advancedsettings;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class UploadObserver implements Observer {
    public final kotlin.jvm.internal.Ref.BooleanRef isUploadZoomData;
    public final MediatorLiveData viewModelLiveData;
    public final kotlin.jvm.functions.Function0 isSaveEnabled;

    public UploadObserver(kotlin.jvm.internal.Ref.BooleanRef booleanRef, MediatorLiveData mediatorLiveData, kotlin.jvm.functions.Function0 function0) {
        this.isUploadZoomData = booleanRef;
        this.viewModelLiveData = mediatorLiveData;
        this.isSaveEnabled = function0;
    }

    @Override
    public final void onChanged(Object obj) {
        kotlin.jvm.internal.Ref.BooleanRef booleanRef = this.isUploadZoomData;
        MutableLiveData mutableLiveData = this.viewModelLiveData;
        kotlin.jvm.functions.Function0 function0 = this.isSaveEnabled;
        Boolean bool = (Boolean) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(booleanRef, "$isUploadZoomData");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableLiveData, "$this_apply");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function0, "$getIsSaveEnabled");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "isUpload");
        // The value is unboxed into the shared BooleanRef before the lambda that reads it is
        // invoked; a null value fails the check above first.
        booleanRef.element = bool.booleanValue();
        // setValue works here because MediatorLiveData calls source observers on the main thread.
        mutableLiveData.setValue(function0.invoke());
    }
}
