/*
 * Row listener that FilterAdapter creates on each bind; a click fetches the adapter's current
 * onFilterClick handler and passes it the row's data.
 */
package com.zenvevel.filters;

import android.view.View;

public final class FilterClickListener implements View.OnClickListener {
    public final FilterAdapter adapter;
    public final FilterViewData data;

    @Override
    public final void onClick(View view) {
        adapter.getOnFilterClick().invoke(data);
    }

    public FilterClickListener(FilterAdapter adapter, FilterViewData data) {
        this.adapter = adapter;
        this.data = data;
    }
}
