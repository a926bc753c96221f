/*
 * Creates a separate ProductUrlFragmentMembersInjector, bound to the shared AppComponent, for each
 * ProductUrlFragment passed in; null throws NullPointerException, another type ClassCastException.
 */
package com.zenvevel.injection;

import com.zenvevel.threedshot.ui.embed.url.ProductUrlFragment;

import java.util.Objects;

final class ProductUrlInjectorFactory implements dagger.android.AndroidInjector.Factory {
  final AppComponent component;

  ProductUrlInjectorFactory(AppComponent component, LogInFragmentBuilderProvider presenterProvider) {
    this.component = component;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    ProductUrlFragment fragment = (ProductUrlFragment)instance;
    Objects.requireNonNull(fragment);
    return new ProductUrlFragmentMembersInjector(this.component, fragment);
  }
}
