/*
 * Callback for the stored-username lookup started in the view model's constructor. Unlike the
 * other callbacks it accepts null and passes it through, and the view model then emits nothing.
 */
package com.zenvevel.threedshot.ui.login;

final class UsernameLoadedFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object value) {
        String str = (String) value;
        LogInViewModel.handleGetUsernameIfExistSuccess((LogInViewModel) this.receiver, str);
        return kotlin.Unit.INSTANCE;
    }

    UsernameLoadedFunction(Object obj) {
        super(1, obj, LogInViewModel.class, "handleGetUsernameIfExistSuccess", "handleGetUsernameIfExistSuccess(Ljava/lang/String;)V", 0);
    }
}
