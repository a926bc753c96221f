/*
 * No-argument callback bound to a LogInViewModel. It calls setDoNotShowAlertAgain, which runs the
 * alert-deletion use case for the sensors capture mode and ignores errors.
 */
package com.zenvevel.threedshot.ui.login;

final class SetDoNotShowAlertAgainAction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    @Override
    public Object invoke() {
        ((LogInViewModel) this.receiver).setDoNotShowAlertAgain();
        return kotlin.Unit.INSTANCE;
    }

    SetDoNotShowAlertAgainAction(Object obj) {
        super(0, obj, LogInViewModel.class, "setDoNotShowAlertAgain", "setDoNotShowAlertAgain()V", 0);
    }
}
