/*
 * Function reference to the grid adapter's image tap handler. It forwards the tile position it
 * receives to dispatchImageClick on the adapter it was built with.
 */
package com.zenvevel.threedshot.uicomponents.dialog.bottom.imagepicker;

import kotlin.Unit;
import com.zenvevel.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class OnImageTileClickedReference extends FunctionReferenceImpl implements Function1 {
    OnImageTileClickedReference(Object obj) {
        super(1, obj, ImagePickerGridAdapter.class, "onImageTileClicked", "onImageTileClicked(I)V", 0);
    }

    public Unit invoke(Integer num) {
        // This is the raw adapter position; dispatchImageClick shifts it past the camera tile.
        ImagePickerGridAdapter.dispatchImageClick((ImagePickerGridAdapter) this.receiver, num);
        return Unit.INSTANCE;
    }

    // Raw entry point: the raw interface calls invoke(Object).
    @Override
    public Object invoke(Object value) {
        return invoke((Integer) value);
    }
}
