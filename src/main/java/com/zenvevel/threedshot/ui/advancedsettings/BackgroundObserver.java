package com.zenvevel.threedshot.ui.advancedsettings;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Mediator observer for the background. It stores the new value in the shared ref that
 * HasChangesLambda reads.
 */
public final class BackgroundObserver implements Observer {
    public final com.zenvevel.ub.w modelBackground;
    public final MediatorLiveData viewModelLiveData;
    public final com.zenvevel.tb.a isSaveEnabled;

    public BackgroundObserver(com.zenvevel.ub.w objectRef, MediatorLiveData mediatorLiveData, com.zenvevel.tb.a function0) {
        this.modelBackground = objectRef;
        this.viewModelLiveData = mediatorLiveData;
        this.isSaveEnabled = function0;
    }

    @Override
    public final void onChanged(Object obj) {
        com.zenvevel.ub.w objectRef = this.modelBackground;
        MutableLiveData mutableLiveData = this.viewModelLiveData;
        com.zenvevel.tb.a function0 = this.isSaveEnabled;
        String str = (String) obj;
        com.zenvevel.ub.l.e(objectRef, "$modelBackground");
        com.zenvevel.ub.l.e(mutableLiveData, "$this_apply");
        com.zenvevel.ub.l.e(function0, "$getIsSaveEnabled");
        com.zenvevel.ub.l.d(str, "background");
        // The ref must be written before the check runs, or the check would compare the previous
        // value.
        objectRef.m = str;
        mutableLiveData.n(function0.invoke());
    }
}
