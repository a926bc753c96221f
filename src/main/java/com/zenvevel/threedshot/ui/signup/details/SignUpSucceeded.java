/*
 * Stateless view event, kept as one shared instance, that the mapper routes to the sign-up success
 * screen.
 */
package com.zenvevel.threedshot.ui.signup.details;

public final class SignUpSucceeded extends ViewEvent {
    public static final SignUpSucceeded INSTANCE = new SignUpSucceeded();

    private SignUpSucceeded() {
        super(null);
    }
}
