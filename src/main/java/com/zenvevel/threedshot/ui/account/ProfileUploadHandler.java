package com.zenvevel.threedshot.ui.account;

import android.graphics.Bitmap;

import com.zenvevel.model.FileWithLink;

/**
 * First step of uploading both images. The cover upload starts only after the profile upload
 * succeeds.
 */
final class ProfileUploadHandler extends com.zenvevel.ub.m implements com.zenvevel.tb.l {
    @Override
    public Object invoke(Object p1) {
        FileWithLink profileImageFileWithLink = (FileWithLink) p1;
        com.zenvevel.ub.l.e(profileImageFileWithLink, "profileImageFileWithLink");
        // The profile file is handed on so that the account update gets both files together.
        AccountViewModel viewModel = this.viewModel;
        // Upload the cover next, then update the account with both uploaded files
        AccountViewModel.uploadImage(viewModel, this.coverBitmap, new CoverAfterProfileHandler(viewModel, profileImageFileWithLink));
        return com.zenvevel.hb.p.a;
    }

    ProfileUploadHandler(AccountViewModel viewModel, Bitmap coverBitmap) {
        super(1);
        this.viewModel = viewModel;
        this.coverBitmap = coverBitmap;
    }

    final AccountViewModel viewModel;
    final Bitmap coverBitmap;
}
