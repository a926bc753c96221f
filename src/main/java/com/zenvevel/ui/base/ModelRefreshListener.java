/*
 * Swipe-to-refresh handler for list fragments: it asks the view model to refresh, empties the
 * adapter and scrolls the header back to its start.
 */
package com.zenvevel.ui.base;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenvevel.state.BaseModelListViewModel;
import com.zenvevel.threedshot.uicomponents.accountheader.AccountHeader;

public final class ModelRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BaseListFragment fragment;

    public ModelRefreshListener(BaseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        BaseListFragment listFragment = fragment;
        int stateInit = BaseListFragment.STATE_INIT;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listFragment, "this$0");
        ((BaseModelListViewModel) listFragment.getViewModel()).refresh();
        listFragment.getAdapter().clearItems();
        AccountHeader header = listFragment.findAccountHeader();
        if (header != null) {
            // Resetting the header offset to 0 matches the cleared list.
            header.restoreOffset(0);
        }
    }
}
