package com.zenvevel.threedshot.ui.login;

/**
 * Forwards the loaded username to the view model, which ignores a null result.
 */
final class UsernameLoadedFunction extends com.zenvevel.ub.k implements com.zenvevel.tb.l {
    @Override
    public Object invoke(Object value) {
        String str = (String) value;
        LogInViewModel.handleGetUsernameIfExistSuccess((LogInViewModel) this.o_2, str);
        return com.zenvevel.hb.p.a;
    }

    UsernameLoadedFunction(Object obj) {
        super(1, obj, LogInViewModel.class, "handleGetUsernameIfExistSuccess", "handleGetUsernameIfExistSuccess(Ljava/lang/String;)V", 0);
    }
}
