package com.zenvevel.threedshot.ui.login;

/**
 * Bound to setDoNotShowAlertAgain on the LogInViewModel given to the constructor.
 */
final class SetDoNotShowAlertAgainAction extends com.zenvevel.ub.k implements com.zenvevel.tb.a {
    @Override
    public Object invoke() {
        ((LogInViewModel) this.o_2).setDoNotShowAlertAgain();
        return com.zenvevel.hb.p.a;
    }

    SetDoNotShowAlertAgainAction(Object obj) {
        super(0, obj, LogInViewModel.class, "setDoNotShowAlertAgain", "setDoNotShowAlertAgain()V", 0);
    }
}
