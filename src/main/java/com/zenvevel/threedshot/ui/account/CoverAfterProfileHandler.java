/*
 * One-argument lambda run when the cover upload yields its file. It combines that cover with the
 * profile-image file captured earlier and updates the account images with both.
 */
package com.zenvevel.threedshot.ui.account;

import com.zenvevel.model.FileWithLink;

final class CoverAfterProfileHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object p1) {
        FileWithLink coverFileWithLink = (FileWithLink) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coverFileWithLink, "coverFileWithLink");
        // The captured profile file comes from ProfileUploadHandler, which runs this step only
        // after the profile upload has finished.
        AccountViewModel.updateAccountImages(this.viewModel, this.profileImageFileWithLink, coverFileWithLink);
        return kotlin.Unit.INSTANCE;
    }

    CoverAfterProfileHandler(AccountViewModel viewModel, FileWithLink profileImageFileWithLink) {
        super(1);
        this.viewModel = viewModel;
        this.profileImageFileWithLink = profileImageFileWithLink;
    }

    final AccountViewModel viewModel;
    final FileWithLink profileImageFileWithLink;
}
