/*
 * Item-click callback that passes the model wrapped in the clicked list entry to the view model.
 */
package com.zenvevel.ui.base;

import com.zenvevel.modelitems.ModelWithViewType;
import com.zenvevel.state.BaseModelListViewModel;

final class ModelIndexClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final BaseListFragment fragment;

    ModelIndexClickHandler(BaseListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object index) {
        // The argument must be a non-null ModelWithViewType; anything else throws before the view
        // model is called.
        ModelWithViewType index2 = (ModelWithViewType) index;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(index2, "index");
        ((BaseModelListViewModel) fragment.getViewModel()).onItemClicked(index2.getModel());
        return kotlin.Unit.INSTANCE;
    }
}
