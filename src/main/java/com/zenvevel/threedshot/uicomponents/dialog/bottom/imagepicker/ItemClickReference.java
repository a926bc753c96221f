/*
 * Routes a click on a picker item back to its sheet: invoke casts the argument to PickerItem,
 * rejects null, and calls ImagePickerBottomSheet.onItemClicked with the bound sheet, returning
 * Unit.
 */
package com.zenvevel.threedshot.uicomponents.dialog.bottom.imagepicker;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.functions.Function1;
import kotlin.Unit;

/**
 * Function reference to {@link ImagePickerBottomSheet#onItemClicked} of a bound picker.
 */
final class ItemClickReference extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object obj) {
        PickerItem selectedItem = (PickerItem) obj;
        Intrinsics.checkNotNullParameter(selectedItem, "p0");
        ImagePickerBottomSheet.onItemClicked((ImagePickerBottomSheet) this.receiver, selectedItem);
        return Unit.INSTANCE;
    }

    ItemClickReference(Object obj) {
        // Arity 1; the bound object is the receiver that invoke casts to ImagePickerBottomSheet.
        super(1, obj, ImagePickerBottomSheet.class, "onItemClicked", "onItemClicked(Lcom/zenvevel/threedshot/uicomponents/dialog/bottom/imagepicker/SelectedItem;)V", 0);
    }
}
