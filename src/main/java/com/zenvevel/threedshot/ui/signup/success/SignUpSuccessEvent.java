/*
 * Abstract base for the sign-up success events, whose constructor ignores its marker argument.
 */
package com.zenvevel.threedshot.ui.signup.success;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SignUpSuccessEvent {
    public SignUpSuccessEvent(DefaultConstructorMarker marker) {
    }
}
