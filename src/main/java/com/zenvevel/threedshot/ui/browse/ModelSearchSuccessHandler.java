/*
 * Success callback for the model lookup: a function reference bound to a BrowseViewModel that
 * forwards the found model to access$handleModelSearchSuccess.
 */
package com.zenvevel.threedshot.ui.browse;

import com.zenvevel.common.entity.Model;

final class ModelSearchSuccessHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
  @Override
  public final Object invoke(Object p1) {
    Model model = (Model) p1;
    BrowseViewModel.access$handleModelSearchSuccess((BrowseViewModel) receiver, model);
    return kotlin.Unit.INSTANCE;
  }

  ModelSearchSuccessHandler(Object receiver) {
    // The name and signature strings describe the referenced method, and the receiver given here
    // is cast back to BrowseViewModel in invoke.
    super(1, receiver, BrowseViewModel.class, "handleModelSearchSuccess",
        "handleModelSearchSuccess(Lcom/zenvevel/common/entity/Model;)V", 0);
  }
}
