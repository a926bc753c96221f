package com.zenvevel.threedshot.ui.browse;

import com.zenvevel.common.entity.Model;

/**
 * Success callback for loadModel. It navigates to the model and then clears modelLoading.
 */
final class ModelSearchSuccessHandler extends com.zenvevel.ub.k implements com.zenvevel.tb.l {
  @Override
  public final Object invoke(Object p1) {
    Model model = (Model) p1;
    BrowseViewModel.access$handleModelSearchSuccess((BrowseViewModel) o_2, model);
    return com.zenvevel.hb.p.a;
  }

  /**
   * The descriptor names handleModelSearchSuccess as taking one Model and returning void, and must
   * match that method.
   */
  ModelSearchSuccessHandler(Object receiver) {
    super(1, receiver, BrowseViewModel.class, "handleModelSearchSuccess",
        "handleModelSearchSuccess(Lcom/zenvevel/common/entity/Model;)V", 0);
  }
}
