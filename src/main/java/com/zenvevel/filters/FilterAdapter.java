/*
 * Binds a fixed list of FilterViewData to item_filter rows. Each bind sets the name and icon,
 * installs a listener that passes the row's data to the current onFilterClick handler, and
 * collapses rows whose filter is unavailable. Holders keep the layout params they were inflated
 * with, so a recycled, collapsed row can be restored when it later binds an available filter.
 */
package com.zenvevel.filters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvevel.extensions.ViewExtensionsKt;
import kotlin.Unit;
import com.zenvevel.functions.Function1;
import com.zenvevel.threedshot.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterHolder> {
    private final List<FilterViewData> filters;
    /** Handles item click event. */
    private Function1<? super FilterViewData, Unit> onFilterClick;

    public FilterAdapter(List<FilterViewData> filtersData) {
        super();
        Intrinsics.checkNotNullParameter(filtersData, "filtersData");
        this.filters = filtersData;
        // Clicks do nothing until setOnFilterClick replaces this default.
        onFilterClick = NoopFilterClick.INSTANCE;
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    @Override
    public void onBindViewHolder(FilterHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final FilterViewData data = filters.get(i);
        Intrinsics.checkNotNullParameter(data, "data");
        View itemView = holder.itemView;
        // Each bind creates a new listener that captures this row's data. It reads onFilterClick
        // only when clicked, so a handler set after binding still applies.
        itemView.setOnClickListener(new FilterClickListener(this, data));
        View findViewById = itemView.findViewById(R.id.tvFilterName);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tvFilterName)");
        ((AppCompatTextView) findViewById).setText(data.getLocalizedName());
        View findViewById2 = itemView.findViewById(R.id.ivFilterImage);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.ivFilterImage)");
        ((AppCompatImageView) findViewById2).setImageResource(data.getFilterIcon());
        // Both branches are needed because holders are recycled. A row collapsed to 0 by 0 for an
        // unavailable filter must get its saved params and visibility back when reused.
        if (!data.getFilterInfo().isAvailable()) {
            itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            ViewExtensionsKt.hideView(itemView);
        } else {
            itemView.setLayoutParams(holder.originalLayoutParams);
            itemView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public FilterHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // With attachToRoot false, the view still gets layout params generated by parent, and
        // FilterHolder saves these as the restore value.
        final View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf…em_filter, parent, false)");
        return new FilterHolder(inflate);
    }

    public final Function1<FilterViewData, Unit> getOnFilterClick() {
        return (Function1<FilterViewData, Unit>) onFilterClick;
    }

    public final void setOnFilterClick(Function1<? super FilterViewData, Unit> onFilterClick) {
        Intrinsics.checkNotNullParameter(onFilterClick, "<set-?>");
        this.onFilterClick = onFilterClick;
    }

    /** Is container for a single filter item design. */
    public final class FilterHolder extends RecyclerView.ViewHolder {
        private final ViewGroup.LayoutParams originalLayoutParams;

        public FilterHolder(View itemView) {
            super(itemView);
            // Read before any bind, so these are the inflated params rather than the 0 by 0 ones
            // set for unavailable filters.
            originalLayoutParams = itemView.getLayoutParams();
            Intrinsics.checkNotNullParameter(FilterAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }
}
