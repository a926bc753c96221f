/*
 * Builds a members injector for one ReviewFragment: create throws NullPointerException on a null
 * argument, casts it and pairs it with the AppComponent held since construction.
 */
package com.zenvevel.injection;

import dagger.android.AndroidInjector;
import dagger.android.AndroidInjector;
import com.zenvevel.threedshot.ui.review.ReviewFragment;

import java.util.Objects;

final class ReviewInjectorFactory implements AndroidInjector.Factory {


  final AppComponent component;

  ReviewInjectorFactory(AppComponent component, LogInFragmentBuilderProvider ignored) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object fragment) {
    Objects.requireNonNull(fragment);
    // Any other argument type fails here with ClassCastException.
    return new ReviewMembersInjector(component, (ReviewFragment)fragment);
  }
}
