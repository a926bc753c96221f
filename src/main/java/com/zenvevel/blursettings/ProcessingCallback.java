/*
 * Gives the owner's selected filter fixed settings (filter value 15, second filter value 8,
 * ignoreValues true), then calls the owner's onConfirm callback. The selected filter is fetched
 * again before each step, and a null result skips only that step. So onConfirm runs even when no
 * filter is selected.
 */
package com.zenvevel.blursettings;

import com.zenvevel.threedshot.ui.modelprocessing.FilterInfo;

final class ProcessingCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final FilterOptionsView owner;

    ProcessingCallback(FilterOptionsView filterOptionsView) {
        super(0);
        this.owner = filterOptionsView;
    }

    @Override
    public Object invoke() {
        FilterInfo selectedFilter = FilterOptionsView.getSelectedFilter(this.owner);
        if (selectedFilter != null) {
            selectedFilter.setFilterValue(15);
        }
        FilterInfo selectedFilter2 = FilterOptionsView.getSelectedFilter(this.owner);
        if (selectedFilter2 != null) {
            selectedFilter2.setSecondFilterValue(8);
        }
        FilterInfo selectedFilter3 = FilterOptionsView.getSelectedFilter(this.owner);
        if (selectedFilter3 != null) {
            selectedFilter3.setIgnoreValues(true);
        }
        this.owner.getOnConfirm().invoke();
        return kotlin.Unit.INSTANCE;
    }
}
