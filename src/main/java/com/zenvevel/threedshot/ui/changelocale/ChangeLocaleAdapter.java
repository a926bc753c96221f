/*
 * Shows a list of locales as rows with a title, a check mark and a divider, and lets the user pick
 * one row. The list arrives through setItems and is kept as given. Each click runs a
 * ChangeLocaleSelectAction, which moves the check mark within that same list, passes the chosen
 * AppLocale to onLocaleSelected and redraws every row. The callback defaults to
 * ChangeLocaleNoopCallback, so a click before setOnLocaleSelected is called only moves the check.
 */
package com.zenvevel.threedshot.ui.changelocale;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvevel.binding.ItemCheckTitleDividerBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.functions.Function1;
import kotlin.collections.EmptyList;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.domain.entity.AppLocale;

import java.util.List;

public final class ChangeLocaleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Never null, because the setter rejects null and the default accepts any locale. The select
     * action can therefore call it without a check.
     */
    private Function1<? super AppLocale, Unit> onLocaleSelected = ChangeLocaleNoopCallback.INSTANCE;
    private List<ChangeLocaleViewItem> items = EmptyList.INSTANCE;

    /**
     * Static access to the private list for ChangeLocaleSelectAction, which reads the items and
     * changes them in place.
     */
    public static final List getItems(ChangeLocaleAdapter adapter) {
        return adapter.items;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout. The layout is inflated with the
        // parent but not attached, which leaves adding it to RecyclerView.
        Intrinsics.checkNotNullParameter(parent, "parent");
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_with_title_and_check, parent, false);
        Intrinsics.checkNotNullExpressionValue(v, "from(parent.context)\n   …and_check, parent, false)");
        return new ChangeLocaleViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder x, int i) {
        ChangeLocaleViewHolder holder = (ChangeLocaleViewHolder) x;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The divider shows under every row but the last. With three items, positions 0 and 1 pass
        // true and position 2 passes false.
        holder.bind(this.items.get(i), i != getItemCount() - 1);
    }

    public final Function1<AppLocale, Unit> getOnLocaleSelected() {
        return (Function1<AppLocale, Unit>) this.onLocaleSelected;
    }

    public final void setOnLocaleSelected(Function1<? super AppLocale, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onLocaleSelected = function1;
    }

    public final void setItems(List<ChangeLocaleViewItem> list) {
        Intrinsics.checkNotNullParameter(list, "items");

        // Stores the given list itself rather than a copy, so the select action's changes to items
        // show up here. notifyDataSetChanged then rebinds every row, since no finer change is
        // known.
        this.items = list;
        notifyDataSetChanged();
    }

    public final class ChangeLocaleViewHolder extends RecyclerView.ViewHolder {
        private final ItemCheckTitleDividerBinding binding;

        public ChangeLocaleViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");

            ItemCheckTitleDividerBinding bind = ItemCheckTitleDividerBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
            this.binding = bind;
        }

        public final void bind(ChangeLocaleViewItem item, boolean showDivider) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.binding.tvTitle.setText(item.getLocaleType().getTitle());
            if (item.isChecked()) {
                ViewExtensionsKt.makeVisible(this.binding.ivCheck);
            } else {
                ViewExtensionsKt.makeInvisible(this.binding.ivCheck);
            }
            if (!showDivider) {
                ViewExtensionsKt.hideView(this.binding.vDivider);
            } else {
                ViewExtensionsKt.makeVisible(this.binding.vDivider);
            }
            // The action is built on every bind with the item now shown, so it matches the row
            // this holder currently displays.
            ViewExtensionsKt.setClickAction(this.itemView, new ChangeLocaleSelectAction(ChangeLocaleAdapter.this, item));
        }
    }
}
