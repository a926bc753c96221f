/*
 * Delegate for a string property where every assignment, even of an equal value, calls
 * requestModels on the view model. Unlike the search-text delegate, it leaves the current model
 * list in place.
 */
package com.zenvevel.state;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;

public final class ReloadObserver extends ObservableProperty<String> {
    final BaseModelListViewModel viewModel;

    public ReloadObserver(String obj, BaseModelListViewModel viewModel) {
        super(obj);
        this.viewModel = viewModel;
    }

    @Override
    protected void afterChange(KProperty<?> property, String old, String str) {
        Intrinsics.checkNotNullParameter(property, "property");
        String str2 = (String) str;
        String str3 = (String) old;
        BaseModelListViewModel.requestModels(this.viewModel);
    }
}
