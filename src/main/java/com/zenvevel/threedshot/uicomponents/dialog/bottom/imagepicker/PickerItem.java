/*
 * Common base for the picker's entries, CameraItem and ImageItem; the constructor argument is
 * ignored.
 */
package com.zenvevel.threedshot.uicomponents.dialog.bottom.imagepicker;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PickerItem {
    public PickerItem(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
