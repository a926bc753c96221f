/*
 * Base holder for a model list row that finds its name, preview image, SKU, access and AR views
 * once, at construction, and exposes them through getters. Each lookup is checked for null, so a
 * row layout missing any of the five ids fails at once with that id in the message, and each cast
 * requires the view under the id to have the expected widget type.
 */
package com.zenvevel.modellist3;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.uicomponents.networkimage.ModelPreviewImage;

public abstract class ModelViewHolder extends RecyclerView.ViewHolder {
    /**
     * itemView must be the inflated row containing all five ids.
     */
    public ModelViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        View nameView = itemView.findViewById(R.id.tvName);
        Intrinsics.checkNotNullExpressionValue(nameView, "itemView.findViewById(R.id.tvName)");
        this.nameView = (AppCompatTextView) nameView;
        View imageView = itemView.findViewById(R.id.imageView);
        Intrinsics.checkNotNullExpressionValue(imageView, "itemView.findViewById(R.id.imageView)");
        // Throws ClassCastException if the layout puts another view class under this id.
        this.imageView = (ModelPreviewImage) imageView;
        View skuView = itemView.findViewById(R.id.tvSku);
        Intrinsics.checkNotNullExpressionValue(skuView, "itemView.findViewById(R.id.tvSku)");
        this.skuView = (AppCompatTextView) skuView;
        View ivAccess = itemView.findViewById(R.id.ivAccess);
        Intrinsics.checkNotNullExpressionValue(ivAccess, "itemView.findViewById(R.id.ivAccess)");
        this.accessIcon = (ImageView) ivAccess;
        View ivAr = itemView.findViewById(R.id.ivAr);
        Intrinsics.checkNotNullExpressionValue(ivAr, "itemView.findViewById(R.id.ivAr)");
        this.arIcon = (AppCompatImageView) ivAr;
    }

    public final AppCompatImageView getArIcon() {
        return this.arIcon;
    }

    public final AppCompatTextView getNameView() {
        return this.nameView;
    }

    public final AppCompatTextView getSkuView() {
        return this.skuView;
    }

    /**
     * Used by the adapter to set the request id, post the preview request and clear the image on
     * recycle.
     */
    public final ModelPreviewImage getImageView() {
        return this.imageView;
    }

    public final ImageView getAccessIcon() {
        return this.accessIcon;
    }

    private final AppCompatTextView nameView;
    private final ModelPreviewImage imageView;
    private final AppCompatTextView skuView;
    private final ImageView accessIcon;
    private final AppCompatImageView arIcon;
}
