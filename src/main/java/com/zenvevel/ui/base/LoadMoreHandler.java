package com.zenvevel.ui.base;

import com.zenvevel.state.BaseModelListViewModel;

final class LoadMoreHandler extends com.zenvevel.ub.m implements com.zenvevel.tb.l {
    final BaseListFragment fragment;

    LoadMoreHandler(BaseListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        ((Number)value).intValue();
        ((BaseModelListViewModel) fragment.getViewModel()).loadNextPage();
        return com.zenvevel.hb.p.a;
    }
}
