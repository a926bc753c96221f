/*
 * Keeps Encoders in registration order and returns the first whose registered class is assignable
 * from the requested class, or null when none matches.
 */
package com.zenvevel.registry;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry {
  private final List<EncoderEntry<?>> encoders = new ArrayList<>();

  public synchronized <T> void addEncoder(Class<T> dataClass, Encoder<T> encoder) {
    encoders.add(new EncoderEntry<>(dataClass, encoder));
  }

  @SuppressWarnings("unchecked")
  public synchronized <T> Encoder<T> getEncoder(Class<T> dataClass) {
    // First match wins, so an entry for a broad class added early shadows narrower ones added
    // later.
    for (EncoderEntry<?> entry : encoders) {
      if (entry.handles(dataClass)) {
        return (Encoder<T>) entry.encoder;
      }
    }
    return null;
  }
}
