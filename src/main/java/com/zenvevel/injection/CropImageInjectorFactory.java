/*
 * Creates a separate CropImageInjector, bound to the one shared AppComponent, for each
 * CropImageFragment passed in. A null instance throws NullPointerException, and any other type
 * throws ClassCastException.
 */
package com.zenvevel.injection;

import com.zenvevel.threedshot.ui.cropimage.CropImageFragment;

import java.util.Objects;

final class CropImageInjectorFactory implements dagger.android.AndroidInjector.Factory {
  final AppComponent component;

  CropImageInjectorFactory(AppComponent component, LogInFragmentBuilderProvider presenterProvider) {
    this.component = component;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    CropImageFragment fragment = (CropImageFragment)instance;
    Objects.requireNonNull(fragment);
    return new CropImageInjector(this.component, fragment);
  }
}
