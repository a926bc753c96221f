/*
 * Abstract base of the screen states; its constructor ignores the marker argument.
 */
package com.zenvevel.state;

public abstract class ViewState {
    public ViewState(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
