/*
 * Abstract base of the photo-taking events, whose constructor ignores its marker argument.
 */
package com.zenvevel.threedshot.ui.takephoto;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TakePhotoEvent {
    public TakePhotoEvent(DefaultConstructorMarker marker) {
    }
}
