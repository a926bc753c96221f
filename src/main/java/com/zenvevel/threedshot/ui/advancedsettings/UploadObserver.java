package com.zenvevel.threedshot.ui.advancedsettings;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Mediator observer for the upload switch. It stores the new value in the shared ref that
 * HasChangesLambda reads.
 */
public final class UploadObserver implements Observer {
    public final com.zenvevel.ub.s isUploadZoomData;
    public final MediatorLiveData viewModelLiveData;
    public final com.zenvevel.tb.a isSaveEnabled;

    public UploadObserver(com.zenvevel.ub.s booleanRef, MediatorLiveData mediatorLiveData, com.zenvevel.tb.a function0) {
        this.isUploadZoomData = booleanRef;
        this.viewModelLiveData = mediatorLiveData;
        this.isSaveEnabled = function0;
    }

    @Override
    public final void onChanged(Object obj) {
        com.zenvevel.ub.s booleanRef = this.isUploadZoomData;
        MutableLiveData mutableLiveData = this.viewModelLiveData;
        com.zenvevel.tb.a function0 = this.isSaveEnabled;
        Boolean bool = (Boolean) obj;
        com.zenvevel.ub.l.e(booleanRef, "$isUploadZoomData");
        com.zenvevel.ub.l.e(mutableLiveData, "$this_apply");
        com.zenvevel.ub.l.e(function0, "$getIsSaveEnabled");
        com.zenvevel.ub.l.d(bool, "isUpload");
        // The ref must be written before the check runs, or the check would compare the previous
        // value.
        booleanRef.m = bool.booleanValue();
        mutableLiveData.n(function0.invoke());
    }
}
