/*
 * Bridges the two rounds. It takes the string produced by the first requestLink and keeps it
 * inside a new UploadCoverCallback. It then uploads the file captured at construction through the
 * view model's shared file uploader.
 */
package com.zenvevel.threedshot.ui.account;

import com.zenvevel.model.FileWithLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UploadProfileImageAction extends Lambda<Unit> implements Function1<String, Unit> {
    final AccountViewModel viewModel;
    final FileWithLink file;
    UploadProfileImageAction(AccountViewModel accountViewModel, FileWithLink fileWithLink) {
        super(1);
        this.viewModel = accountViewModel;
        this.file = fileWithLink;
    }
    @Override
    public final Unit invoke(String str) {
        // The success callback is installed before uploadSingle starts, so it is already in place
        // for this upload and carries the first-round string forward.
        AccountViewModel.getFileUploader(this.viewModel).setOnSuccessCallback(new UploadCoverCallback(this.viewModel, str));
        AccountViewModel.getFileUploader(this.viewModel).uploadSingle(this.file);
        return Unit.INSTANCE;
    }
}
