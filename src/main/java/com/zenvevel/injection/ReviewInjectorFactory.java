package com.zenvevel.injection;

import com.zenvevel.injector.Injector;
import com.zenvevel.injector.InjectorFactory;
import com.zenvevel.threedshot.ui.review.ReviewFragment;

import java.util.Objects;

final class ReviewInjectorFactory implements InjectorFactory {


  final AppComponent component;

  ReviewInjectorFactory(AppComponent component, LogInFragmentBuilderProvider ignored) {
    this.component = component;
  }

  /**
   * Rejects null, then casts; an object that is not a ReviewFragment throws ClassCastException.
   */
  @Override
  public Injector create(Object fragment) {
    Objects.requireNonNull(fragment);
    return new ReviewMembersInjector(component, (ReviewFragment)fragment);
  }
}
