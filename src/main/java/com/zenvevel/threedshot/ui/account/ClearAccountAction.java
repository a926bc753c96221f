package com.zenvevel.threedshot.ui.account;

final class ClearAccountAction extends com.zenvevel.ub.m implements com.zenvevel.tb.a {
    @Override
    public Object invoke() {
        // Clears the fragment's profile bitmap before the view model's profile image.
        AccountFragment.clearProfileBitmap(this.fragment, null);
        this.fragment.getViewModel().clearProfileImage();
        return com.zenvevel.hb.p.a;
    }

    ClearAccountAction(AccountFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    final AccountFragment fragment;
}
