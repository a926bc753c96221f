/*
 * Base RecyclerView adapter for a list of models. bindHolder sets the row's request id and title,
 * wires a click handler that looks the item up by position, and posts a BindPreviewRunnable that
 * later requests the preview. Each view type comes from the item, except panoramic uploads, which
 * use the small layout. setItems copies the new list and signals an insertion only when a
 * non-empty list grows; onViewRecycled clears the image view when a holder is reused.
 */
package com.zenvevel.modellist3;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.modelitems.ItemSize;
import com.zenvevel.modelitems.ModelWithViewType;
import kotlin.Unit;
import com.zenvevel.threedshot.domain.entity.ProjectionType;

import java.util.List;

@SuppressLint("NotifyDataSetChanged")
public abstract class ModelListAdapter<VH extends ModelViewHolder> extends RecyclerView.Adapter<VH> {
    public ModelListAdapter(List<ModelWithViewType> list) {
        super();
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
    }

    /**
     * Looks the item up by the position captured at bind time; getOrNull yields null if the list
     * has since shrunk, e.g. position 5 after clearItems, and then nothing happens, as when no
     * listener is set.
     */
    public static void onItemClick(ModelListAdapter adapter, int position, View ignored) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        ModelWithViewType value = (ModelWithViewType) CollectionsKt.getOrNull(adapter.items, position);
        if (value != null) {
            Function1 listener = adapter.itemClickListener;
            if (listener != null) {
                listener.invoke(value);
            }
        }

    }

    @Override
    public int getItemCount() {
        return this.getItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        ModelWithViewType item = (ModelWithViewType) this.getItems().get(position);
        String type = item.getModel().getUploadType();
        ProjectionType[] values = ProjectionType.values();
        int length = values.length;
        ProjectionType projectionType = null;
        // With no match projectionType stays null and the item's own view type index is used.
        for (int i = 0; i < length; i++) {
            if (Intrinsics.areEqual(values[i].getValue(), type)) {
                projectionType = values[i];
                break;
            }
        }

        // Panoramic projections always use the small item layout
        return projectionType != ProjectionType.PHOTO360 && projectionType != ProjectionType.CUBE360 ? item.getViewType().getIndex() : ItemSize.INDEX_FOR_SMALL_ITEM.getIndex();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id follows the slot, not the model.
        return (long) position;
    }

    @Override
    public void onViewRecycled(VH holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Clears the image view when the holder is recycled.
        holder.getImageView().clear();
    }

    public final List<ModelWithViewType> getItems() {
        return this.items;
    }

    public void bindHolder(VH holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Tags the image view with this position before the preview request is posted.
        holder.getImageView().setRequestId(position);
        ModelWithViewType item = (ModelWithViewType) this.items.get(position);
        holder.getNameView().setText(item.getModel().getTitle());
        // The lambda captures position, so a click after the list changes reads whichever item now
        // sits there.
        holder.itemView.setOnClickListener(view -> onItemClick(this, position, view));
        // Posted rather than run now, so BindPreviewRunnable reads the width after the view has
        // had a chance to be measured.
        holder.getImageView().post(new BindPreviewRunnable(holder, position, item));
    }


    public final void clearItems() {
        // Swapped for the shared empty list instead of emptying the current list in place.
        this.items = (List) EmptyList.INSTANCE;
        this.notifyDataSetChanged();
    }

    public final void setItems(List<ModelWithViewType> newList) {
        Intrinsics.checkNotNullParameter(newList, "newList");
        int currentSize = this.items.size();
        // Copies newList, so later changes to the caller's list do not reach the adapter.
        this.items = (List<ModelWithViewType>) CollectionsKt.toMutableList(newList);
        // Example: 10 items shown and 15 given gives addedSize 5 and inserts rows 10 to 14; 15
        // shown and 12 given gives -3 and a full refresh.
        int addedSize = newList.size() - currentSize;
        // A non-empty adapter that grows gets an insertion; otherwise a full refresh.
        if (currentSize != 0 && addedSize > 0) {
            // The new items follow the existing ones.
            this.notifyItemRangeInserted(currentSize, addedSize);
        } else {
            this.notifyDataSetChanged();
        }

    }

    public final void setOnItemClickListener(Function1<? super ModelWithViewType, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        // Only one listener is kept; a later call replaces it.
        this.itemClickListener = onItemClick;
    }

    /**
     * Null until setOnItemClickListener is called; clicks are dropped meanwhile.
     */
    private Function1<? super ModelWithViewType, Unit> itemClickListener;
    private List<ModelWithViewType> items;
}
