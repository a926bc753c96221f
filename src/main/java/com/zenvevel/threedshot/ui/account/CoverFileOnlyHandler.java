/*
 * One-argument lambda run when only a cover upload is done. It updates the account images with
 * that cover file and passes null for the profile image.
 */
package com.zenvevel.threedshot.ui.account;

import com.zenvevel.model.FileWithLink;

final class CoverFileOnlyHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object p1) {
        FileWithLink coverFileWithLink = (FileWithLink) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coverFileWithLink, "coverFileWithLink");
        // The profile-image slot is passed as null on purpose, so only the cover is updated here.
        AccountViewModel.updateAccountImages(this.viewModel, (FileWithLink) null, coverFileWithLink);
        return kotlin.Unit.INSTANCE;
    }

    CoverFileOnlyHandler(AccountViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    final AccountViewModel viewModel;
}
