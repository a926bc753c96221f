/*
 * Click callback built for each bound row of ImagePickerAdapter2; it turns a tap into an ImageItem
 * for the image at the row's position and hands it to the adapter's item listener.
 */
package com.zenvevel.threedshot.uicomponents.dialog.bottom.imagepicker;

import kotlin.Unit;
import com.zenvevel.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ImageItemClickAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    final ImagePickerAdapter2 adapter;
    final int position;

    ImageItemClickAction(ImagePickerAdapter2 imagePickerAdapter2, int i) {
        super(1);
        this.adapter = imagePickerAdapter2;
        this.position = i;
    }

    @Override
    public Unit invoke(Integer num) {
        // The listener is read when the tap happens, and a null listener makes the tap a no-op.
        Function1 function1 = ImagePickerAdapter2.getOnItemClick(this.adapter);
        if (function1 != null) {
            function1.invoke(new ImageItem(this.adapter.getImages().get(this.position)));
        }
        return Unit.INSTANCE;
    }
}
