/*
 * A bound function reference that forwards a List to ModelViewModel.observeFileProgress on the
 * receiver passed to the constructor, while exposing the reference name downloadModelPackages.
 */
package com.zenvevel.threedshot.ui.model.screen;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.functions.Function1;
import kotlin.Unit;

import java.util.List;

final class DownloadModelPackagesReference extends FunctionReference implements Function1 {
    DownloadModelPackagesReference(Object obj) {
        super(1, obj, ModelViewModel.class, "downloadModelPackages", "downloadModelPackages(Ljava/util/List;)V", 0);
    }

    public Unit invoke(List list) {
        downloadModelPackages(list);
        return Unit.INSTANCE;
    }

    public final void downloadModelPackages(List p0) {
        // A null list throws here, before the view model is touched.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ModelViewModel.observeFileProgress((ModelViewModel) this.receiver, p0);
    }

    // Raw entry point: the raw interface calls invoke(Object).
    @Override
    public Object invoke(Object value) {
        // An argument that is not a List fails this cast with ClassCastException.
        return invoke((List) value);
    }
}
