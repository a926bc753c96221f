/*
 * Dagger factory kept as one shared instance; each get call returns a new
 * RotationNoNavigationRouter.
 */
package com.zenvevel.threedshot.ui.editmodel.rotation;

public final class RotationNoNavigationRouterProvider implements dagger.internal.Factory {
    private static final RotationNoNavigationRouterProvider instance = new RotationNoNavigationRouterProvider();

    @Override
    public Object get() {
        return new RotationNoNavigationRouter();
    }

    public static RotationNoNavigationRouterProvider getInstance() {
        return instance;
    }
}
