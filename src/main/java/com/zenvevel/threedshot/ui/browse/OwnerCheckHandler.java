/*
 * Success callback for the owner lookup. It keeps the view model and the owner name so that the
 * boolean result reaches access$handleOwnerCheck together with that owner.
 */
package com.zenvevel.threedshot.ui.browse;

final class OwnerCheckHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  final BrowseViewModel viewModel$inlined;
  final String owner$inlined;

  @Override
  public final Object invoke(Object result) {
    // Unboxing needs a non-null Boolean; a null result throws NullPointerException.
    boolean exists = (Boolean) result;
    BrowseViewModel.access$handleOwnerCheck(this.viewModel$inlined, exists, this.owner$inlined);
    return kotlin.Unit.INSTANCE;
  }

  OwnerCheckHandler(BrowseViewModel viewModel, String owner) {
    super(1);
    this.viewModel$inlined = viewModel;
    this.owner$inlined = owner;
  }
}
