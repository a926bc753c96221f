/*
 * Fills a ProductUrlFragment's injected members from the AppComponent given at construction;
 * inject casts its argument, so any other type fails with ClassCastException before anything is
 * set.
 */
package com.zenvevel.injection;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import com.zenvevel.threedshot.ui.embed.url.ProductUrlFragment;

final class ProductUrlFragmentMembersInjector implements AndroidInjector {


  final AppComponent component;

  ProductUrlFragmentMembersInjector(AppComponent component, ProductUrlFragment fragment) {
    this.component = component;
  }



  @Override
  public void inject(Object instance) {
    final ProductUrlFragment fragment = (ProductUrlFragment)instance;
    // Sets the fragment's Android injector from the component first, then assigns viewModelFactory
    // from AppComponent.createViewModelFactory, repeated on every inject call so each injection
    // gets its own assignment.
    DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.fragmentInjector());
    fragment.viewModelFactory = AppComponent.createViewModelFactory(component);
  }
}
