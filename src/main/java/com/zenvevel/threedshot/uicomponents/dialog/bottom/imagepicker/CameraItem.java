/*
 * A single shared picker entry that marks a tap on the camera tile.
 */
package com.zenvevel.threedshot.uicomponents.dialog.bottom.imagepicker;

public final class CameraItem extends PickerItem {
    public static final CameraItem INSTANCE = new CameraItem();

    private CameraItem() {
        super(null);
    }
}
