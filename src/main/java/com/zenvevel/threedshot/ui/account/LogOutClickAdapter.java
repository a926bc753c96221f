package com.zenvevel.threedshot.ui.account;

/**
 * No-argument callback that calls onLogOutClicked on the AccountViewModel given as receiver.
 */
final class LogOutClickAdapter extends com.zenvevel.ub.k implements com.zenvevel.tb.a {
    @Override
    public Object invoke() {
        ((AccountViewModel) this.o_2).onLogOutClicked();
        return com.zenvevel.hb.p.a;
    }

    LogOutClickAdapter(Object receiver) {
        super(0, receiver, AccountViewModel.class, "onLogOutClicked", "onLogOutClicked()V", 0);
    }
}
