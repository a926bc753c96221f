/*
 * Completion callback for the file downloads. It keeps the URL list captured when the downloads
 * started and, once the downloaded files arrive, passes both to
 * ModelViewModel.matchDownloadedFiles, which orders the files by those URLs.
 */
package com.zenvevel.threedshot.ui.model.screen;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function1;
import kotlin.Unit;

import java.util.List;

final class FilesDownloadedHandler extends Lambda implements Function1 {
    final List<String> urls;
    final ModelViewModel viewModel;

    FilesDownloadedHandler(ModelViewModel viewModel2, List<String> list) {
        super(1);
        this.viewModel = viewModel2;
        this.urls = list;
    }

    @Override // com.zenvevel.functions.Function1
    public Object invoke(Object results) {
        // The results must be a List of File, because matchDownloadedFiles reads each element's
        // name.
        List it = (List) results;
        Intrinsics.checkNotNullParameter(it, "results");
        ModelViewModel.matchDownloadedFiles(this.viewModel, this.urls, it);
        return Unit.INSTANCE;
    }
}
