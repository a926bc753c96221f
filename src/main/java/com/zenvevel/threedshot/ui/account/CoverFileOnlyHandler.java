package com.zenvevel.threedshot.ui.account;

import com.zenvevel.model.FileWithLink;

/**
 * Used when only the cover was uploaded.
 */
final class CoverFileOnlyHandler extends com.zenvevel.ub.m implements com.zenvevel.tb.l {
    @Override
    public Object invoke(Object p1) {
        FileWithLink coverFileWithLink = (FileWithLink) p1;
        com.zenvevel.ub.l.e(coverFileWithLink, "coverFileWithLink");
        // Passes null for the profile image, since no profile file was uploaded in this flow.
        AccountViewModel.updateAccountImages(this.viewModel, (FileWithLink) null, coverFileWithLink);
        return com.zenvevel.hb.p.a;
    }

    CoverFileOnlyHandler(AccountViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    final AccountViewModel viewModel;
}
