/*
 * Shows access options as a single-choice RecyclerView list. Each row shows a title, a check mark
 * when its item is checked, and a divider under every row except one equal to the last item. Each
 * view holder binds an AccessViewItem and attaches an AccessItemClickListener. That listener moves
 * the check within this same items list, passes the chosen AccessType to onAccessSelected and
 * redraws every row. Items are held by reference, so checked flags changed by the listener show on
 * the next bind.
 */
package com.zenvevel.settingslist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvevel.binding.ItemCheckTitleDividerBinding;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.functions.Function1;
import kotlin.Unit;
import com.zenvevel.model.AccessType;
import com.zenvevel.threedshot.R;

import java.util.List;

public final class AccessAdapter extends RecyclerView.Adapter<AccessAdapter.AccessViewHolder> {
    /**
     * Replaced only through setItems; the holder and the listener read it through getItems, so
     * they see whichever list is current.
     */
    private List<AccessViewItem> items;
    /**
     * Starts as a no-op callback, so a tap before setOnAccessSelected is called still has a
     * function to invoke.
     */
    private Function1<? super AccessType, Unit> onAccessSelected = DefaultAccessCallback.INSTANCE;

    public AccessAdapter(final List<AccessViewItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    /**
     * Static accessor that lets the inner holder and the separate click listener read the private
     * list.
     */
    public static final List getItems(final AccessAdapter adapter) {
        return adapter.items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(final AccessViewHolder accessViewHolder, final int n) {
        Intrinsics.checkNotNullParameter((Object)accessViewHolder, "holder");
        accessViewHolder.bind(this.items.get(n));
    }

    @Override
    public AccessViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        Intrinsics.checkNotNullParameter((Object)viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds each row to the parent itself; the
        // parent is passed only for its layout parameters.
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_with_title_and_check, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue((Object)inflate, "from(parent.context)\n   \u2026and_check, parent, false)");
        return new AccessViewHolder(inflate);
    }

    public final Function1<AccessType, Unit> getOnAccessSelected() {
        // The unchecked cast only narrows the stored wildcard type; the same function object is
        // returned.
        return (Function1<AccessType, Unit>) this.onAccessSelected;
    }

    public final void setItems(final List<AccessViewItem> items) {
        Intrinsics.checkNotNullParameter((Object)items, "items");
        this.items = items;
        // Redraws every row, since the new list may differ from the old one in both size and
        // content.
        this.notifyDataSetChanged();
    }

    public final void setOnAccessSelected(final Function1<? super AccessType, Unit> onAccessSelected) {
        Intrinsics.checkNotNullParameter((Object)onAccessSelected, "<set-?>");
        this.onAccessSelected = onAccessSelected;
    }

    public final class AccessViewHolder extends RecyclerView.ViewHolder
    {
        private final ItemCheckTitleDividerBinding binding;

        public AccessViewHolder(final View view) {
            super(view);
            Intrinsics.checkNotNullParameter((Object)view, "itemView");
            final ItemCheckTitleDividerBinding bind = ItemCheckTitleDividerBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue((Object)bind, "bind(itemView)");
            this.binding = bind;
        }

        public final void bind(final AccessViewItem obj) {
            Intrinsics.checkNotNullParameter((Object)obj, "item");
            this.binding.tvTitle.setText(obj.getTitle());
            if (obj.isChecked()) {
                ViewExtensionsKt.makeVisible(this.binding.ivCheck);
            }
            else {
                ViewExtensionsKt.makeInvisible(this.binding.ivCheck);
            }
            // Uses equals, which compares title, access type and checked state, not identity.
            // lastOrNull would give null for an empty list, but bind is never reached then.
            if (Intrinsics.areEqual((Object)obj, (Object)kotlin.collections.CollectionsKt.lastOrNull(AccessAdapter.getItems(AccessAdapter.this)))) {
                ViewExtensionsKt.hideView(this.binding.vDivider);
            }
            else {
                ViewExtensionsKt.makeVisible(this.binding.vDivider);
            }
            // A new listener is made on each bind, so a recycled row always acts on the item it
            // shows now.
            this.itemView.setOnClickListener((View.OnClickListener)new AccessItemClickListener(AccessAdapter.this, obj));
        }
    }
}
