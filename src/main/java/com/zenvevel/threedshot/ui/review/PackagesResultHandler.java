/*
 * Callback that pairs a package list captured at construction time with the results list passed
 * when invoked, forwarding both to ReviewViewModel.onPacksLoaded.
 */
package com.zenvevel.threedshot.ui.review;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function1;
import kotlin.Unit;
import com.zenvevel.model.ModelFileInfo;

import java.util.List;

final class PackagesResultHandler extends Lambda implements Function1 {
  /**
   * Captured when the callback is created, so every invocation reports results against this same
   * package list.
   */
  final List<ModelFileInfo> $packages;

  final ReviewViewModel $this;

  @Override
  public Object invoke(Object o) {
    List results = (List) o;
    Intrinsics.checkNotNullParameter(results, "results");
    ReviewViewModel.onPacksLoaded($this, $packages, results);
    Unit result = Unit.INSTANCE;
    return result;
  }

  PackagesResultHandler(ReviewViewModel $this, List<ModelFileInfo> packages) {
    super(1);
    this.$this = $this;
    this.$packages = packages;
  }
}
