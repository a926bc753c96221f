/*
 * Keeps ResourceEncoders in registration order and returns the first whose registered class is
 * assignable from the requested resource class, or null when none matches.
 */
package com.zenvevel.registry;

import com.bumptech.glide.load.ResourceEncoder;

import java.util.ArrayList;
import java.util.List;

public class ResourceEncoderRegistry {
  private final List<ResourceEncoderEntry<?>> encoders = new ArrayList<>();

  public synchronized <Z> void register(Class<Z> resourceClass, ResourceEncoder<Z> encoder) {
    encoders.add(new ResourceEncoderEntry<>(resourceClass, encoder));
  }

  @SuppressWarnings("unchecked")
  public synchronized <Z> ResourceEncoder<Z> getEncoder(Class<Z> resourceClass) {
    // First match wins, so an entry for a broad class registered early shadows narrower ones
    // registered later.
    for (ResourceEncoderEntry<?> entry : encoders) {
      if (entry.handles(resourceClass)) {
        return (ResourceEncoder<Z>) entry.encoder;
      }
    }
    return null;
  }
}
