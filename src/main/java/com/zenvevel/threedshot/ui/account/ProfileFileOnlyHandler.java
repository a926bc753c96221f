package com.zenvevel.threedshot.ui.account;

import com.zenvevel.model.FileWithLink;

/**
 * Used when only the profile image was uploaded.
 */
final class ProfileFileOnlyHandler extends com.zenvevel.ub.m implements com.zenvevel.tb.l {
    @Override
    public Object invoke(Object p1) {
        FileWithLink profileImageFileWithLink = (FileWithLink) p1;
        com.zenvevel.ub.l.e(profileImageFileWithLink, "profileImageFileWithLink");
        // Passes null for the cover, since no cover file was uploaded in this flow.
        AccountViewModel.updateAccountImages(this.viewModel, profileImageFileWithLink, (FileWithLink) null);
        return com.zenvevel.hb.p.a;
    }

    ProfileFileOnlyHandler(AccountViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    final AccountViewModel viewModel;
}
