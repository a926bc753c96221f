package com.zenvevel.ui.base;

import com.zenvevel.modelitems.ModelWithViewType;
import com.zenvevel.state.BaseModelListViewModel;

final class ModelIndexClickHandler extends com.zenvevel.ub.m implements com.zenvevel.tb.l {
    final BaseListFragment fragment;

    ModelIndexClickHandler(BaseListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object index) {
        ModelWithViewType index2 = (ModelWithViewType) index;
        com.zenvevel.ub.l.e(index2, "index");
        ((BaseModelListViewModel) fragment.getViewModel()).onItemClicked(index2.getModel());
        return com.zenvevel.hb.p.a;
    }
}
