/*
 * Wraps the camera tile view and wires its inner click container to the given listener once, at
 * construction; nothing is rebound later.
 */
package com.zenvevel.threedshot.uicomponents.dialog.bottom.imagepicker;

import android.view.View;

import com.zenvevel.extensions.ViewExtensionsKt;
import kotlin.Unit;
import com.zenvevel.functions.Function0;
import com.zenvevel.threedshot.R;
import kotlin.jvm.internal.Intrinsics;

public final class CameraViewHolder extends PickerViewHolder {
    public CameraViewHolder(View view, Function0<Unit> clickListener) {
        super(view, null);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        // Only the pickerCameraClickContainer child reacts to taps, not the whole tile.
        ViewExtensionsKt.setClickAction(view.findViewById(R.id.pickerCameraClickContainer), clickListener);
    }
}
