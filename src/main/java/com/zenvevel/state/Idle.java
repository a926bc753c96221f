/*
 * ViewState with no data; the private constructor leaves Idle.instance as its only instance.
 */
package com.zenvevel.state;

public final class Idle extends ViewState {
    public static final Idle instance = new Idle();

    private Idle() {
        super(null);
    }
}
