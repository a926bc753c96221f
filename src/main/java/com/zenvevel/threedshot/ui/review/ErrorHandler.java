package com.zenvevel.threedshot.ui.review;

import com.zenvevel.collections.Intrinsics;
import com.zenvevel.collections.Lambda;
import com.zenvevel.functions.Function1;
import com.zenvevel.kotlin.Unit;
import com.zenvevel.thread.FileDownloader;

final class ErrorHandler extends Lambda implements Function1 {
  final ReviewViewModel $this;

  @Override
  public Object invoke(Object o) {
    // The throwable is not used otherwise, and every error leads to the same cache clear. A
    // controller that is not a FileDownloader throws ClassCastException.
    Intrinsics.e((Throwable) o, "it");
    ((FileDownloader) ReviewViewModel.getViewerController($this)).clearCache();
    Unit result = Unit.a;
    return result;
  }

  ErrorHandler(ReviewViewModel $this) {
    super(1);
    this.$this = $this;
  }
}
