package com.zenvevel.state;

import com.zenvevel.bc.h;
import com.zenvevel.collections.l;
import com.zenvevel.xb.a;

public final class ReloadObserver extends a {
    final BaseModelListViewModel viewModel;

    public ReloadObserver(Object obj, BaseModelListViewModel viewModel) {
        super(obj);
        this.viewModel = viewModel;
    }

    @Override
    protected void a(h property, Object old, Object str) {
        l.e(property, "property");
        String str2 = (String) str;
        String str3 = (String) old;
        // Unlike a search change, this keeps the current models and only requests again.
        BaseModelListViewModel.requestModels(this.viewModel);
    }
}
