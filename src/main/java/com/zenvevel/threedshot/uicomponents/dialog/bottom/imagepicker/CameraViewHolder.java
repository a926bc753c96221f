package com.zenvevel.threedshot.uicomponents.dialog.bottom.imagepicker;

import android.view.View;

import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.hb.Unit;
import com.zenvevel.functions.Function0;
import com.zenvevel.threedshot.R;
import com.zenvevel.collections.Intrinsics;

public final class CameraViewHolder extends PickerViewHolder {
    public CameraViewHolder(View view, Function0<Unit> clickListener) {
        super(view, null);
        Intrinsics.e(view, "view");
        Intrinsics.e(clickListener, "clickListener");
        // The click action is set on the inner pickerCameraClickContainer view, not on the tile
        // root.
        ViewExtensionsKt.setClickAction(view.findViewById(R.id.pickerCameraClickContainer), clickListener);
    }
}
