package com.zenvevel.state;

import com.zenvevel.bc.h;
import com.zenvevel.collections.l;
import com.zenvevel.xb.a;

public final class SearchTextObserver extends a {
    final BaseModelListViewModel viewModel;

    public SearchTextObserver(Object obj, BaseModelListViewModel viewModel) {
        super(obj);
        this.viewModel = viewModel;
    }

    @Override
    protected void a(h property, Object old, Object str) {
        l.e(property, "property");
        String str2 = (String) str;
        String str3 = (String) old;
        // Clearing happens before the request, so results for the old text are never mixed with
        // the new ones.
        BaseModelListViewModel.getModels(this.viewModel).clear();
        BaseModelListViewModel.requestModels(this.viewModel);
    }
}
