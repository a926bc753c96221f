package com.zenvevel.registry;

import com.bumptech.glide.load.d;

/**
 * Matches by class assignability, so one entry can serve a whole class hierarchy.
 */
final class EncoderEntry<T> {

  private final Class<T> dataClass;
  final d<T> encoder;

  EncoderEntry(Class<T> dataClass, d<T> encoder) {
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
