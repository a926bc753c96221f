/*
 * No-argument lambda that clears the account's profile image, both on screen and in the view
 * model.
 */
package com.zenvevel.threedshot.ui.account;

final class ClearAccountAction extends kotlin.jvm.internal.Lambda implements com.zenvevel.functions.Function0 {
    @Override
    public Object invoke() {
        // The fragment's bitmap is cleared before the view model is told, so the shown image is
        // reset even if the view model call fails.
        AccountFragment.clearProfileBitmap(this.fragment, null);
        this.fragment.getViewModel().clearProfileImage();
        return kotlin.Unit.INSTANCE;
    }

    ClearAccountAction(AccountFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    final AccountFragment fragment;
}
