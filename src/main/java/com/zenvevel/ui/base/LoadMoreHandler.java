/*
 * Load-more callback for the scroll listener: each call asks the view model for the next page.
 */
package com.zenvevel.ui.base;

import com.zenvevel.state.BaseModelListViewModel;

final class LoadMoreHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final BaseListFragment fragment;

    LoadMoreHandler(BaseListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        ((Number)value).intValue();
        ((BaseModelListViewModel) fragment.getViewModel()).loadNextPage();
        return kotlin.Unit.INSTANCE;
    }
}
