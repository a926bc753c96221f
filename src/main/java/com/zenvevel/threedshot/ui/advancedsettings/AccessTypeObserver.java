package com.zenvevel.threedshot.ui.advancedsettings;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.zenvevel.model.AccessType;

/**
 * Mediator observer for the access type. It stores the new value in the shared ref that
 * HasChangesLambda compares by reference.
 */
public final class AccessTypeObserver implements Observer {
    public final com.zenvevel.ub.w modelAccessType;
    public final MediatorLiveData viewModelLiveData;
    public final com.zenvevel.tb.a isSaveEnabled;

    public AccessTypeObserver(com.zenvevel.ub.w objectRef, MediatorLiveData mediatorLiveData, com.zenvevel.tb.a function0) {
        this.modelAccessType = objectRef;
        this.viewModelLiveData = mediatorLiveData;
        this.isSaveEnabled = function0;
    }

    @Override
    public final void onChanged(Object obj) {
        com.zenvevel.ub.w objectRef = this.modelAccessType;
        MutableLiveData mutableLiveData = this.viewModelLiveData;
        com.zenvevel.tb.a function0 = this.isSaveEnabled;
        AccessType accessType = (AccessType) obj;
        com.zenvevel.ub.l.e(objectRef, "$modelAccessType");
        com.zenvevel.ub.l.e(mutableLiveData, "$this_apply");
        com.zenvevel.ub.l.e(function0, "$getIsSaveEnabled");
        com.zenvevel.ub.l.d(accessType, "accessType");
        // The ref must be written before the check runs, or the check would compare the previous
        // value.
        objectRef.m = accessType;
        mutableLiveData.n(function0.invoke());
    }
}
