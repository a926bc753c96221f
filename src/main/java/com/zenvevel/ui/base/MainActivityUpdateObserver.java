/*
 * Observer that sends the user to authorization on each change, provided the fragment is hosted by
 * MainActivity.
 */
package com.zenvevel.ui.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.zenvevel.threedshot.ui.main.MainActivity;

public final class MainActivityUpdateObserver implements Observer {
    public final BaseFragment fragment;

    public MainActivityUpdateObserver(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object oneShot) {
        Fragment target = fragment;
        int defaultIndex = BaseFragment.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "this$0");
        FragmentActivity activity = target.getActivity();
        MainActivity result = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (result != null) {
            result.openAuthorization();
        }
    }
}
