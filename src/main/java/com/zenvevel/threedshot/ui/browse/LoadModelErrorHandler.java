/*
 * Error callback for the model lookup: it posts false to modelLoading, then hands the throwable to
 * the view model's handleError.
 */
package com.zenvevel.threedshot.ui.browse;

final class LoadModelErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  final BrowseViewModel viewModel$inlined;

  @Override
  public final Object invoke(Object error) {
    Throwable t = (Throwable) error;
    // postValue may be called off the main thread; the flag change reaches observers later, on the
    // main thread.
    BrowseViewModel.access$getModelLoading$p(this.viewModel$inlined).postValue(Boolean.valueOf(false));
    BrowseViewModel.access$handleError(this.viewModel$inlined, t);
    return kotlin.Unit.INSTANCE;
  }

  LoadModelErrorHandler(BrowseViewModel viewModel) {
    super(1);
    this.viewModel$inlined = viewModel;
  }
}
