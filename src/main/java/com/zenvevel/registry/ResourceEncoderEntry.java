/*
 * Pairs a ResourceEncoder with the resource class it was registered for; handles accepts that
 * class itself or any subclass or implementer of it.
 */
package com.zenvevel.registry;

import com.bumptech.glide.load.ResourceEncoder;

final class ResourceEncoderEntry<T> {

  private final Class<T> dataClass;
  final ResourceEncoder<T> encoder;

  ResourceEncoderEntry(Class<T> dataClass, ResourceEncoder<T> encoder) {
    this.dataClass = dataClass;
    this.encoder = encoder;
  }

  boolean handles(Class<?> dataClass) {
    return this.dataClass.isAssignableFrom(dataClass);
  }
}
