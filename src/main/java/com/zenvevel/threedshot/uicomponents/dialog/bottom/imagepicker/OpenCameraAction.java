/*
 * Click action for the camera tile. It sends the shared CameraItem to the grid adapter's item
 * listener and does nothing when no listener was given.
 */
package com.zenvevel.threedshot.uicomponents.dialog.bottom.imagepicker;

import kotlin.Unit;
import com.zenvevel.functions.Function0;
import com.zenvevel.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class OpenCameraAction extends Lambda<Unit> implements Function0<Unit> {
    final ImagePickerGridAdapter adapter;

    OpenCameraAction(ImagePickerGridAdapter imagePickerGridAdapter) {
        super(0);
        this.adapter = imagePickerGridAdapter;
    }

    @Override
    public Unit invoke() {
        // The listener is read at tap time through the adapter's static accessor.
        Function1 function1 = ImagePickerGridAdapter.getOnItemClick(this.adapter);
        if (function1 != null) {
            function1.invoke(CameraItem.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
