package com.zenvevel.registry;

import com.bumptech.glide.load.u;

final class ResourceEncoderEntry<T> {

  private final Class<T> dataClass;
  final u<T> encoder;

  ResourceEncoderEntry(Class<T> dataClass, u<T> encoder) {
    this.dataClass = dataClass;
    this.encoder = encoder;
  }

  /**
   * True when dataClass is the registered class or one of its subtypes.
   */
  boolean handles(Class<?> dataClass) {
    return this.dataClass.isAssignableFrom(dataClass);
  }
}
