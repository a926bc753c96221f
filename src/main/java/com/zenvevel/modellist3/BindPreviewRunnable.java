/*
 * Bind step posted to a row's preview image: when it runs, it reads the image view's measured
 * width, maps the model's upload type to a projection type, and requests a preview for the row
 * position with the model's owner and id, flagging PHOTO360 and CUBE360 as panoramic.
 */
package com.zenvevel.modellist3;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.modelitems.ModelWithViewType;
import com.zenvevel.threedshot.domain.entity.ProjectionType;
import com.zenvevel.threedshot.uicomponents.networkimage.ModelPreviewImage;

public final class BindPreviewRunnable implements Runnable {

    @Override
    public final void run() {
        ModelViewHolder holder = this.holder;
        int position = this.position;
        ModelWithViewType item = this.item;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(item, "$item");
        ModelPreviewImage imageView = holder.getImageView();
        String url = item.getModel().getOwner();
        String key = item.getModel().getId();
        // Read when the posted runnable runs rather than during bind, after the view has had a
        // chance to be measured.
        int measuredWidth = holder.getImageView().getMeasuredWidth();
        String type = item.getModel().getUploadType();
        ProjectionType[] values = ProjectionType.values();
        int length = values.length;
        ProjectionType projectionType = null;
        // Linear scan by enum value; an unknown or null upload type leaves projectionType null,
        // which counts as not panoramic.
        for (int i = 0; i < length; i++) {
            if (Intrinsics.areEqual(values[i].getValue(), type)) {
                projectionType = values[i];
                break;
            }
        }
        // The panoramic flag is true only for PHOTO360 or CUBE360, e.g. an upload type matching
        // neither gives false.
        imageView.requestPreview(position, url, key, measuredWidth, projectionType == ProjectionType.PHOTO360 || projectionType == ProjectionType.CUBE360);
    }

    public BindPreviewRunnable(ModelViewHolder holder, int position, ModelWithViewType item) {
        this.holder = holder;
        this.position = position;
        this.item = item;
    }

    public final ModelViewHolder holder;
    public final int position;
    public final ModelWithViewType item;
}
