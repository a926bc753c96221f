/*
 * Supplies the router for the success screen through one shared factory instance.
 */
package com.zenvevel.threedshot.ui.restoreaccess.success;

import javax.inject.Provider;

public final class SingletonFactory implements Provider {
    private static final SingletonFactory instance = new SingletonFactory();

    @Override
    public Object get() {
        // The factory itself is a singleton, but each get() still creates a new
        // UnreachableCallback.
        return new UnreachableCallback();
    }


    public static SingletonFactory getInstance() {
        return instance;
    }

}
