package com.zenvevel.injection;

import com.zenvevel.injector.Injector;
import com.zenvevel.support.FragmentInjection;
import com.zenvevel.threedshot.ui.review.ReviewFragment;

final class ReviewMembersInjector implements Injector {


  final AppComponent component;

  ReviewMembersInjector(AppComponent component, ReviewFragment fragment) {
    this.component = component;
  }



  /**
   * Casts to ReviewFragment, so another type throws ClassCastException; the constructor's fragment
   * is not kept, only the passed instance is filled.
   */
  @Override
  public void inject(Object instance) {
    final ReviewFragment fragment = (ReviewFragment)instance;
    FragmentInjection.setInjector(fragment, component.fragmentInjector());
    fragment.viewModelFactory = AppComponent.createViewModelFactory(component);
  }
}
