/*
 * Error callback that checks the incoming Throwable is non-null, then clears the cache of the view
 * model's viewer controller, treated as a FileDownloader; the error itself is not otherwise used.
 */
package com.zenvevel.threedshot.ui.review;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function1;
import kotlin.Unit;
import com.zenvevel.thread.FileDownloader;

final class ErrorHandler extends Lambda implements Function1 {
  final ReviewViewModel $this;

  @Override
  public Object invoke(Object o) {
    Intrinsics.checkNotNullParameter((Throwable) o, "it");
    ((FileDownloader) ReviewViewModel.getViewerController($this)).clearCache();
    Unit result = Unit.INSTANCE;
    return result;
  }

  ErrorHandler(ReviewViewModel $this) {
    super(1);
    this.$this = $this;
  }
}
