package com.zenvevel.threedshot.ui.account;

/**
 * Zero-argument function reference that calls onTokenInvalid on the bound AccountViewModel and
 * returns Unit.
 */
final class LogOutClickAdapter extends kotlin.jvm.internal.FunctionReferenceImpl implements com.zenvevel.functions.Function0 {
    @Override
    public Object invoke() {
        ((AccountViewModel) this.receiver).onTokenInvalid();
        return kotlin.Unit.INSTANCE;
    }

    LogOutClickAdapter(Object receiver) {
        super(0, receiver, AccountViewModel.class, "onTokenInvalid", "onTokenInvalid()V", 0);
    }
}
