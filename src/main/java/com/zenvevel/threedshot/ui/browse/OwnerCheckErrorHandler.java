/*
 * Error callback for the owner lookup: it posts false to ownerLoading, which postValue allows from
 * any thread, then passes the throwable to handleError.
 */
package com.zenvevel.threedshot.ui.browse;

final class OwnerCheckErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  final BrowseViewModel viewModel$inlined;

  @Override
  public final Object invoke(Object error) {
    Throwable t = (Throwable) error;
    BrowseViewModel.access$getOwnerLoading$p(this.viewModel$inlined).postValue(Boolean.valueOf(false));
    BrowseViewModel.access$handleError(this.viewModel$inlined, t);
    return kotlin.Unit.INSTANCE;
  }

  OwnerCheckErrorHandler(BrowseViewModel viewModel) {
    super(1);
    this.viewModel$inlined = viewModel;
  }
}
