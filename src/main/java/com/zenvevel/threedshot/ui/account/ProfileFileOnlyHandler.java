/*
 * One-argument lambda run when only a profile-image upload is done. It updates the account images
 * with that file and passes null for the cover.
 */
package com.zenvevel.threedshot.ui.account;

import com.zenvevel.model.FileWithLink;

final class ProfileFileOnlyHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object p1) {
        FileWithLink profileImageFileWithLink = (FileWithLink) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileImageFileWithLink, "profileImageFileWithLink");
        // The cover slot is passed as null on purpose, so only the profile image is updated here.
        AccountViewModel.updateAccountImages(this.viewModel, profileImageFileWithLink, (FileWithLink) null);
        return kotlin.Unit.INSTANCE;
    }

    ProfileFileOnlyHandler(AccountViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    final AccountViewModel viewModel;
}
