/*
 * Shows playback rotation modes as a single-choice RecyclerView list, each row with a title, a
 * description and a check mark on checked items. Each view holder binds a RotationModeViewItem and
 * attaches a RotationItemClickListener. That listener moves the check within this adapter's list,
 * passes the chosen PlaybackMode to onRotationModeSelected and redraws. Unlike the access list,
 * these rows have no divider logic.
 */
package com.zenvevel.settingslist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvevel.binding.ItemCheckDescriptionBinding;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.functions.Function1;
import kotlin.Unit;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.ui.modelprocessing.PlaybackMode;

import java.util.List;

public final class RotationModeAdapter extends RecyclerView.Adapter<RotationModeAdapter.RotationModeViewHolder> {
    /**
     * Final and without a setter, so the list cannot be swapped; only the items' checked flags
     * change, through the click listener.
     */
    private final List<RotationModeViewItem> items;
    /**
     * Starts as a no-op callback, so a tap before setOnRotationModeSelected is called still has a
     * function to invoke.
     */
    private Function1<? super PlaybackMode, Unit> onRotationModeSelected = DefaultRotationModeCallback.INSTANCE;

    public RotationModeAdapter(final List<RotationModeViewItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    /**
     * Static accessor that lets the separate click listener read the private list.
     */
    public static final List getItems(final RotationModeAdapter adapter) {
        return adapter.items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(final RotationModeViewHolder rotationModeViewHolder, final int n) {
        Intrinsics.checkNotNullParameter((Object)rotationModeViewHolder, "holder");
        rotationModeViewHolder.bind(this.items.get(n));
    }

    @Override
    public RotationModeViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        Intrinsics.checkNotNullParameter((Object)viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds each row to the parent itself; the
        // parent is passed only for its layout parameters.
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_rotation_mode, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue((Object)inflate, "from(parent.context).inf\u2026tion_mode, parent, false)");
        return new RotationModeViewHolder(inflate);
    }

    public final Function1<PlaybackMode, Unit> getOnRotationModeSelected() {
        // The unchecked cast only narrows the stored wildcard type; the same function object is
        // returned.
        return (Function1<PlaybackMode, Unit>) this.onRotationModeSelected;
    }

    public final void setOnRotationModeSelected(final Function1<? super PlaybackMode, Unit> onRotationModeSelected) {
        Intrinsics.checkNotNullParameter((Object)onRotationModeSelected, "<set-?>");
        this.onRotationModeSelected = onRotationModeSelected;
    }

    public final class RotationModeViewHolder extends RecyclerView.ViewHolder
    {
        private final ItemCheckDescriptionBinding binding;

        public RotationModeViewHolder(final View view) {
            super(view);
            Intrinsics.checkNotNullParameter((Object)view, "itemView");
            final ItemCheckDescriptionBinding bind = ItemCheckDescriptionBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue((Object)bind, "bind(itemView)");
            this.binding = bind;
        }

        public final void bind(final RotationModeViewItem rotationModeViewItem) {
            Intrinsics.checkNotNullParameter((Object)rotationModeViewItem, "item");
            // The check mark is made invisible rather than hidden, as in the access list.
            if (rotationModeViewItem.isChecked()) {
                ViewExtensionsKt.makeVisible(this.binding.ivCheck);
            }
            else {
                ViewExtensionsKt.makeInvisible(this.binding.ivCheck);
            }
            // Both title and description are ints passed to TextView.setText(int), which reads
            // them as string resource ids.
            this.binding.tvTitle.setText(rotationModeViewItem.getTitle());
            this.binding.tvDescription.setText(rotationModeViewItem.getDescription());
            // A new listener is made on each bind, so a recycled row always acts on the item it
            // shows now.
            this.itemView.setOnClickListener((View.OnClickListener)new RotationItemClickListener(RotationModeAdapter.this, rotationModeViewItem));
        }
    }
}
