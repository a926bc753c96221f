/*
 * ViewState with no data; the private constructor leaves Loading.instance as its only instance.
 */
package com.zenvevel.state;

public final class Loading extends ViewState {
    public static final Loading instance = new Loading();

    private Loading() {
        super(null);
    }
}
