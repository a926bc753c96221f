/*
 * Single shared route asking the restore-access screen to move to its success screen.
 */
package com.zenvevel.threedshot.ui.restoreaccess;

public final class RestoreAccessSuccessRoute extends RestoreAccessRoute {
    public static final RestoreAccessSuccessRoute instance = new RestoreAccessSuccessRoute();

    /**
     * The private constructor makes the static instance the only one.
     */
    private RestoreAccessSuccessRoute() {
        super(null);
    }
}
