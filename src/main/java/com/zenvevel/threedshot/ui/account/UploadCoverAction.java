/*
 * First step of a chained two-file flow. Given a non-null FileWithLink, it calls requestLink with
 * an UploadProfileImageAction that carries the file captured at construction. If each callback in
 * the chain runs, that action uploads the captured file. The strings from both rounds then reach
 * saveAccount, the first round's string as the first argument.
 */
package com.zenvevel.threedshot.ui.account;

import com.zenvevel.model.FileWithLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UploadCoverAction extends Lambda<Unit> implements Function1<FileWithLink, Unit> {
    final AccountViewModel viewModel;
    final FileWithLink file;
    UploadCoverAction(AccountViewModel accountViewModel, FileWithLink fileWithLink) {
        super(1);
        this.viewModel = accountViewModel;
        this.file = fileWithLink;
    }
    @Override
    public final Unit invoke(FileWithLink fileWithLink) {
        // A null incoming file stops the chain here, and the captured file is never uploaded.
        if (fileWithLink != null) {
            AccountViewModel accountViewModel = this.viewModel;
            UploadProfileImageAction uploadProfileImageAction = new UploadProfileImageAction(accountViewModel, this.file);
            AccountViewModel.requestLink(accountViewModel, fileWithLink, uploadProfileImageAction);
        }
        return Unit.INSTANCE;
    }
}
