/*
 * One-argument lambda run once the profile image upload has yielded its file. It chains the cover
 * upload after it. The profile file is handed to a CoverAfterProfileHandler, so the account update
 * waits until both uploads are done.
 */
package com.zenvevel.threedshot.ui.account;

import android.graphics.Bitmap;

import com.zenvevel.model.FileWithLink;

final class ProfileUploadHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object p1) {
        FileWithLink profileImageFileWithLink = (FileWithLink) p1;
        // A null profile file is rejected before the cover upload starts, so no cover upload
        // begins without a profile result.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileImageFileWithLink, "profileImageFileWithLink");
        AccountViewModel viewModel = this.viewModel;
        // Upload the cover next, then update the account with both uploaded files
        AccountViewModel.uploadImage(viewModel, this.coverBitmap, new CoverAfterProfileHandler(viewModel, profileImageFileWithLink));
        return kotlin.Unit.INSTANCE;
    }

    ProfileUploadHandler(AccountViewModel viewModel, Bitmap coverBitmap) {
        super(1);
        this.viewModel = viewModel;
        this.coverBitmap = coverBitmap;
    }

    final AccountViewModel viewModel;
    /**
     * The cover bitmap captured when the chain was built; it is uploaded only after the profile
     * upload succeeds.
     */
    final Bitmap coverBitmap;
}
