/*
 * RecyclerView adapter that shows one tile per image Uri with no camera tile, so adapter positions
 * map straight onto list indices. Callers push Uris through submitImages. Each bind gives the
 * ImageViewHolder an ImageItemClickAction carrying the row position, and that action reads the
 * listener back through getOnItemClick to report an ImageItem.
 */
package com.zenvevel.threedshot.uicomponents.dialog.bottom.imagepicker;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import com.zenvevel.functions.Function1;
import com.zenvevel.threedshot.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ImagePickerAdapter2 extends ImagePickerAdapter {
    private final Function1<PickerItem, Unit> onItemClick;
    private List<? extends Uri> images;

    public ImagePickerAdapter2(Function1<? super PickerItem, Unit> onItemClick) {
        this.onItemClick = (Function1<PickerItem, Unit>) onItemClick;
        // Starts empty, so the grid shows nothing until submitImages is called.
        this.images = EmptyList.INSTANCE;
    }

    /**
     * Static accessor that ImageItemClickAction uses to read the listener when a tap happens.
     */
    public static final Function1 getOnItemClick(ImagePickerAdapter2 imagePickerAdapter2) {
        return imagePickerAdapter2.onItemClick;
    }

    @Override
    public int getItemCount() {
        return this.images.size();
    }

    public List<Uri> getImages() {
        return (List<Uri>) this.images;
    }

    @Override
    public void submitImages(List<? extends Uri> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.images = value;
        // No diffing is done; going from 3 to 5 Uris rebinds every visible row.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(PickerViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Any holder that is not an ImageViewHolder is left unbound.
        if (!(holder instanceof ImageViewHolder)) {
            holder = null;
        }
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        if (imageViewHolder != null) {
            imageViewHolder.bind(this.images.get(i), new ImageItemClickAction(this, i));
        }
    }

    @Override
    public PickerViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_picker, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf\u2026rent, false\n            )");
        return new ImageViewHolder(inflate);
    }
}
