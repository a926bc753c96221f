/*
 * A RecyclerView adapter for model cards that starts with an empty list and picks one of four item
 * layouts from the view type. Binding lets the base adapter's bindHolder run first. It then sets
 * the preview background and scale type, an access icon, the AR badge and the SKU line from the
 * item at that position.
 */
package com.zenvevel.modellist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.modelitems.ItemSize;
import com.zenvevel.modelitems.ModelWithViewType;
import com.zenvevel.threedshot.R;
import kotlin.jvm.internal.Intrinsics;

public final class ModelListAdapter extends com.zenvevel.modellist3.ModelListAdapter {
    public ModelListAdapter() {
        super(kotlin.collections.EmptyList.INSTANCE);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ModelViewHolder modelViewHolder = (ModelViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(modelViewHolder, "holder");
        bindHolder(modelViewHolder, i);
        ModelWithViewType modelWithViewType = (ModelWithViewType) getItems().get(i);
        modelViewHolder.getImageView().setBackgroundColor(modelWithViewType.getPreviewBgColor());
        modelViewHolder.getImageView().setScaleType(modelWithViewType.getContentMode());
        // Access is chosen by enum ordinal: 0 clears the icon, 1 shows ic_private and 2 shows
        // ic_unlisted. Any other ordinal leaves whatever icon the reused holder showed last.
        int ordinal = modelWithViewType.getModel().getAccess().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    modelViewHolder.getAccessIcon().setImageResource(R.drawable.ic_unlisted);
                }
            } else {
                modelViewHolder.getAccessIcon().setImageResource(R.drawable.ic_private);
            }
        } else {
            modelViewHolder.getAccessIcon().setImageDrawable(null);
        }
        // The AR badge is set one way or the other on every bind, because holders are reused for
        // other items.
        if (modelWithViewType.getModel().getHasAr()) {
            ViewExtensionsKt.makeVisible(modelViewHolder.getArIcon());
        } else {
            ViewExtensionsKt.makeInvisible(modelViewHolder.getArIcon());
        }
        String label = modelWithViewType.getModel().getSku();
        boolean hasLabel = true;
        // Null and empty SKUs both count as missing and hide the SKU view; any other text, even
        // spaces, is shown.
        if (label == null || label.length() == 0) {
            hasLabel = false;
        }
        if (hasLabel) {
            TextView subtitle = modelViewHolder.getSkuView();
            ViewExtensionsKt.makeVisible(subtitle);
            subtitle.setText(modelWithViewType.getModel().getSku());
            // This return means the hide call below runs only when the SKU is missing.
            return;
        }
        ViewExtensionsKt.hideView(modelViewHolder.getSkuView());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        int layout;
        // View types are matched against the ItemSize indices; an unknown type throws
        // IllegalArgumentException instead of falling back to a default layout.
        if (i == ItemSize.INDEX_FOR_SMALL_ITEM.getIndex()) {
            layout = R.layout.item_model_small;
        } else if (i == ItemSize.INDEX_FOR_MEDIUM_ITEM.getIndex()) {
            layout = R.layout.item_model_medium;
        } else if (i == ItemSize.INDEX_FOR_LARGE_ITEM.getIndex()) {
            layout = R.layout.item_model_large;
        } else {
            if (i != ItemSize.INDEX_FOR_XLARGE_ITEM.getIndex()) {
                throw new IllegalArgumentException("Invalid type");
            }
            layout = R.layout.item_model_xlarge;
        }
        // attachToRoot is false because RecyclerView attaches item views itself. The parent is
        // still passed so the layout's params are resolved against it.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(layout, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf\u2026te(layout, parent, false)");
        return new ModelViewHolder(inflate);
    }

    /**
     * Adds nothing to the base holder; onBindViewHolder casts to this type.
     */
    public final class ModelViewHolder extends com.zenvevel.modellist3.ModelViewHolder {
        public ModelViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
        }
    }
}
