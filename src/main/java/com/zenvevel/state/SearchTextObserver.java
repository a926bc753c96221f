/*
 * Delegate for a search-text property: after each assignment it clears the view model's models and
 * then requests new ones.
 */
package com.zenvevel.state;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;

public final class SearchTextObserver extends ObservableProperty<String> {
    final BaseModelListViewModel viewModel;

    public SearchTextObserver(String obj, BaseModelListViewModel viewModel) {
        super(obj);
        this.viewModel = viewModel;
    }

    @Override
    protected void afterChange(KProperty<?> property, String old, String str) {
        Intrinsics.checkNotNullParameter(property, "property");
        String str2 = (String) str;
        String str3 = (String) old;
        // Clearing first keeps results for the new text from being added to the old list.
        BaseModelListViewModel.getModels(this.viewModel).clear();
        BaseModelListViewModel.requestModels(this.viewModel);
    }
}
