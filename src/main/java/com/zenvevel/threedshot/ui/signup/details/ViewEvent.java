/*
 * Base type for the sign-up details navigation events; LinkClicked and SignUpSucceeded pass null
 * for the marker.
 */
package com.zenvevel.threedshot.ui.signup.details;

public abstract class ViewEvent {
    public ViewEvent(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
