package com.zenvevel.threedshot.ui.account;

/**
 * No-argument callback that calls onLogOutClicked on the AccountViewModel given as receiver.
 */
final class LogOutClickAdapter extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    @Override
    public Object invoke() {
        ((AccountViewModel) this.o_2).onLogOutClicked();
        return kotlin.Unit.INSTANCE;
    }

    LogOutClickAdapter(Object receiver) {
        super(0, receiver, AccountViewModel.class, "onLogOutClicked", "onLogOutClicked()V", 0);
    }
}
