package com.zenvevel.threedshot.ui.takephoto;

import com.zenvevel.collections.DefaultConstructorMarker;

public abstract class TakePhotoEvent {
    /**
     * The marker is never read; subclasses pass null.
     */
    public TakePhotoEvent(DefaultConstructorMarker marker) {
    }
}
