/*
 * Holds one image tile. It looks up the ImageView once at construction, and on each bind it loads
 * the given Uri into that view with Glide and routes taps through a TileClickAction that reports
 * the holder's adapter position.
 */
package com.zenvevel.threedshot.uicomponents.dialog.bottom.imagepicker;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.zenvevel.extensions.ViewExtensionsKt;
import kotlin.Unit;
import com.zenvevel.functions.Function1;
import com.zenvevel.threedshot.R;
import kotlin.jvm.internal.Intrinsics;

public final class ImageViewHolder extends PickerViewHolder {
    private final ImageView imageView;

    public ImageViewHolder(View view) {
        super(view, null);
        Intrinsics.checkNotNullParameter(view, "view");
        this.imageView = (ImageView) view.findViewById(R.id.ivImage);
    }

    public final void bind(Uri uri, Function1<? super Integer, Unit> onItemClicked) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        // Taps anywhere on the tile, not only on the image, fire the callback. The Glide load that
        // follows shows the broken-image drawable if it fails.
        ViewExtensionsKt.setClickAction(this.itemView, new TileClickAction(onItemClicked, this));
        ((RequestBuilder) com.bumptech.glide.Glide.with(this.imageView).load(uri).error(R.drawable.ic_broken_image)).into(this.imageView);
    }
}
