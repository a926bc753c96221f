package com.zenvevel.threedshot.ui.browse;

final class OwnerCheckErrorHandler extends com.zenvevel.ub.m implements com.zenvevel.tb.l {
  final BrowseViewModel viewModel$inlined;

  @Override
  public final Object invoke(Object error) {
    Throwable t = (Throwable) error;
    // Only ownerLoading is cleared here. The not-found path in handleOwnerCheck also clears
    // modelLoading.
    BrowseViewModel.access$getOwnerLoading$p(this.viewModel$inlined).l(Boolean.valueOf(false));
    BrowseViewModel.access$handleError(this.viewModel$inlined, t);
    return com.zenvevel.hb.p.a;
  }

  OwnerCheckErrorHandler(BrowseViewModel viewModel) {
    super(1);
    this.viewModel$inlined = viewModel;
  }
}
