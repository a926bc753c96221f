package com.zenvevel.ui.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.c0;
import androidx.lifecycle.d0;

import com.zenvevel.threedshot.ui.main.MainActivity;

public final class MainActivityUpdateObserver implements d0 {
    public final BaseFragment fragment;

    public MainActivityUpdateObserver(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object oneShot) {
        Fragment target = fragment;
        int defaultIndex = BaseFragment.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "this$0");
        c0 activity = target.N();
        MainActivity result = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (result != null) {
            result.openAuthorization();
        }
    }
}
