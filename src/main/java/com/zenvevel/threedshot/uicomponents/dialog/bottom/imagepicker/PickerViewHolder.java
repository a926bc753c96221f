/*
 * Common base for the picker's tile holders; it only passes the view on to RecyclerView.ViewHolder
 * and ignores the second argument.
 */
package com.zenvevel.threedshot.uicomponents.dialog.bottom.imagepicker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PickerViewHolder extends RecyclerView.ViewHolder {
    public PickerViewHolder(View view, DefaultConstructorMarker defaultConstructorMarker) {
        super(view);
    }
}
