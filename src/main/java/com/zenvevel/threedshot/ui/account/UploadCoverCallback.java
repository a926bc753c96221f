/*
 * Second half of the chain, installed as the uploader's success callback. It passes a non-null
 * uploaded FileWithLink to requestLink with a ProfileCoverLinkCallback that holds the string from
 * the earlier step. saveAccount then receives that string first and the new string second.
 */
package com.zenvevel.threedshot.ui.account;

import com.zenvevel.model.FileWithLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UploadCoverCallback extends Lambda<Unit> implements Function1<FileWithLink, Unit> {
    final String link;
    final AccountViewModel viewModel;
    UploadCoverCallback(AccountViewModel accountViewModel, String str) {
        super(1);
        this.viewModel = accountViewModel;
        this.link = str;
    }
    @Override
    public final Unit invoke(FileWithLink fileWithLink) {
        if (fileWithLink != null) {
            AccountViewModel accountViewModel = this.viewModel;
            AccountViewModel.requestLink(accountViewModel, fileWithLink, new ProfileCoverLinkCallback(accountViewModel, this.link));
        }
        return Unit.INSTANCE;
    }
}
