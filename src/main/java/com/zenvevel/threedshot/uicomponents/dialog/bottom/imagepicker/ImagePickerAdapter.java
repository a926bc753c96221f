/*
 * Base RecyclerView adapter for the picker; subclasses receive the image Uri list to show through
 * submitImages.
 */
package com.zenvevel.threedshot.uicomponents.dialog.bottom.imagepicker;

import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class ImagePickerAdapter extends RecyclerView.Adapter<PickerViewHolder> {
    public abstract void submitImages(List<? extends Uri> list);
}
