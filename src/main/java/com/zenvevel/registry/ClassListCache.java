package com.zenvevel.registry;

import com.zenvevel.cache.MultiClassKey;
import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ClassListCache {
  /**
   * Spare lookup key reused across gets; a thread that finds it taken builds its own.
   */
  private final AtomicReference<MultiClassKey> keyRef = new AtomicReference<>();
  private final ArrayMap<MultiClassKey, List<Class<?>>>
      cache = new ArrayMap<>();

  /**
   * Returns the list of classes previously cached for the given classes, or {@code null}.
   *
   * @param dataClass The data class.
   * @param resourceClass The resource class.
   * @param transcodeClass The transcode class.
   */
  public List<Class<?>> getClasses(Class<?> dataClass, Class<?> resourceClass,
      Class<?> transcodeClass) {
    MultiClassKey key = keyRef.getAndSet(null);
    if (key == null) {
      key = new MultiClassKey(dataClass, resourceClass, transcodeClass);
    } else {
      key.setClasses(dataClass, resourceClass, transcodeClass);
    }

    List<Class<?>> result;
    synchronized (cache) {
      // Null means nothing is cached for this class triple.
      result = cache.getOrDefault(key, null);
    }
    // Returned for reuse only after the lookup, never stored in the map.
    keyRef.set(key);
    return result;
  }

  /**
   * Caches a new list of classes for the given key.
   *
   * @param dataClass The data class.
   * @param resourceClass The resource class.
   * @param transcodeClass The transcode class.
   * @param classes The list of classes.
   */
  public void putClasses(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass,
      List<Class<?>> classes) {
    synchronized (cache) {
      // A fresh key is stored because the spare lookup key is mutated by later gets.
      cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), classes);
    }
  }
}
