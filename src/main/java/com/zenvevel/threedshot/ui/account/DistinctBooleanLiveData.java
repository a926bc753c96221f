package com.zenvevel.threedshot.ui.account;

import kotlin.jvm.internal.Intrinsics;

public final class DistinctBooleanLiveData extends androidx.lifecycle.MediatorLiveData<Boolean> {
    DistinctBooleanLiveData() {
    }

    // only passes the value on when it differs from the current one
    @Override
    public void setValue(Boolean bool) {
        // areEqual treats two nulls as equal, so a repeated null is dropped too.
        if (!Intrinsics.areEqual(getValue(), bool)) {
            super.setValue(bool);
        }
    }
}
