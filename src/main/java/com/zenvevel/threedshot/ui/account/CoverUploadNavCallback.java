/*
 * One-argument callback that passes a non-null FileWithLink to AccountViewModel.requestLink
 * together with a ProfileCoverOnlyCallback. The string that callback receives becomes the second
 * saveAccount argument, with null as the first. A null file does nothing.
 */
package com.zenvevel.threedshot.ui.account;

import com.zenvevel.model.FileWithLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CoverUploadNavCallback extends Lambda<Unit> implements Function1<FileWithLink, Unit> {
    final AccountViewModel viewModel;
    CoverUploadNavCallback(AccountViewModel accountViewModel) {
        super(1);
        this.viewModel = accountViewModel;
    }
    @Override
    public final Unit invoke(FileWithLink fileWithLink) {
        if (fileWithLink != null) {
            AccountViewModel accountViewModel = this.viewModel;
            AccountViewModel.requestLink(accountViewModel, fileWithLink, new ProfileCoverOnlyCallback(accountViewModel));
        }
        return Unit.INSTANCE;
    }
}
