/*
 * Forwards the upload switch's checked state to the fragment's view model.
 */
package com.zenvevel.threedshot.ui.advancedsettings;

import android.widget.CompoundButton;

import com.zenvevel.ui.base.BaseFragment;

public final class AdvancedSettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final AdvancedSettingsFragment fragment;

    public AdvancedSettingsSwitchListener(AdvancedSettingsFragment advancedSettingsFragment) {
        this.fragment = advancedSettingsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // setIsUpload posts the new state to isUploadLiveData, where UploadObserver records it and
        // recomputes whether the settings differ from the saved ones.
        BaseFragment baseFragment = this.fragment;
        int i = AdvancedSettingsFragment.INITIAL_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        ((AdvancedSettingsViewModel) baseFragment.getViewModel()).setIsUpload(z);
    }
}
