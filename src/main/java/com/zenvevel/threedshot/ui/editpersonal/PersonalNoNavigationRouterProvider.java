/*
 * Dagger factory held as one shared instance; each get call builds a new
 * PersonalNoNavigationRouter.
 */
package com.zenvevel.threedshot.ui.editpersonal;

public final class PersonalNoNavigationRouterProvider implements dagger.internal.Factory {
    private static final PersonalNoNavigationRouterProvider instance = new PersonalNoNavigationRouterProvider();

    @Override
    public Object get() {
        return new PersonalNoNavigationRouter();
    }

    public static PersonalNoNavigationRouterProvider getInstance() {
        return instance;
    }
}
