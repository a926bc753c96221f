/*
 * Links a ResourceDecoder to its input and output classes; handles needs the given data class to
 * be the entry's data class or a subtype, and the entry's resource class to be the requested one
 * or a subtype, e.g. an (Object, String) entry handles (Integer, CharSequence).
 */
package com.zenvevel.registry;

import com.bumptech.glide.load.ResourceDecoder;

class TranscoderEntry<T, R> {

  private final Class<T> dataClass;
  final Class<R> resourceClass;
  final ResourceDecoder<T, R> transcoder;

  public TranscoderEntry(Class<T> dataClass, Class<R> resourceClass, ResourceDecoder<T, R> transcoder) {
    this.dataClass = dataClass;
    this.resourceClass = resourceClass;
    this.transcoder = transcoder;
  }

  public boolean handles(Class<?> dataClass, Class<?> resourceClass){
    return this.dataClass.isAssignableFrom(dataClass) &&
            resourceClass.isAssignableFrom(this.resourceClass);
  }
}
