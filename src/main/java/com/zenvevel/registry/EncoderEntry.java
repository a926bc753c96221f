/*
 * Pairs an Encoder with the class it was registered for; handles accepts that class itself or any
 * subclass or implementer of it.
 */
package com.zenvevel.registry;

import com.bumptech.glide.load.Encoder;

final class EncoderEntry<T> {

  private final Class<T> dataClass;
  final Encoder<T> encoder;

  EncoderEntry(Class<T> dataClass, Encoder<T> encoder) {
    this.dataClass = dataClass;
    this.encoder = encoder;
  }

  boolean handles(Class<?> dataClass) {
    return this.dataClass.isAssignableFrom(dataClass);
  }
}
