package com.zenvevel.registry;

import com.zenvevel.cache.MultiClassKey;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class LoadPathCache {
  /**
   * Cached when no load path exists, so a known miss is distinct from an unknown triple, which
   * returns null.
   */
  private static final LoadPath<?, ?, ?> EMPTY_LOAD_PATH =
      new LoadPath<>(Object.class, Object.class, Object.class,
          Collections.singletonList(new DecodePath<>(Object.class, Object.class,
              Object.class, Collections.emptyList(), new UnitTranscoder<>(), null)), null);
  private final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> loadPaths = new ArrayMap<>();
  /**
   * One spare lookup key reused across gets to avoid allocating; getAndSet(null) hands it to one
   * thread, and others allocate their own.
   */
  private final AtomicReference<MultiClassKey> keyRef = new AtomicReference<>();

  /**
   * Returns any previously cached load path for the given classes or {@code null} if no such load
   * path was cached.
   *
   * @param dataClass The data class.
   * @param resourceClass The resource class.
   * @param transcodeClass The transcode class.
   */
  public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> getLoadPath(
      Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
    MultiClassKey key = keyRef.getAndSet(null);
    if (key == null) {
      key = new MultiClassKey();
    }
    key.setClasses(dataClass, resourceClass, transcodeClass);

    LoadPath<Data, TResource, Transcode> cached = null;
    synchronized (loadPaths) {
      cached = (LoadPath<Data, TResource, Transcode>) loadPaths.getOrDefault(key, null);
    }
    // The key is handed back for reuse only after the lookup and is never stored in the map.
    keyRef.set(key);
    return cached;
  }

  /** Returns true if the given load path is the empty sentinel. */
  public boolean isEmptyLoadPath(LoadPath<?, ?, ?> path) {
    // Compared by equals against the shared sentinel instance.
    return EMPTY_LOAD_PATH.equals(path);
  }

  /**
   * Caches the given load path for the given classes. The given load path can be the empty sentinel.
   *
   * @param dataClass The data class.
   * @param resourceClass The resource class.
   * @param transcodeClass The transcode class.
   * @param path The load path; {@code null} stores the empty sentinel.
   */
  public void putLoadPath(
      Class<?> dataClass,
      Class<?> resourceClass,
      Class<?> transcodeClass,
      LoadPath<?, ?, ?> path) {
    synchronized (loadPaths) {
      // A fresh key is stored because the spare lookup key is mutated by later gets; a null path
      // stores the sentinel.
      loadPaths.put(new MultiClassKey(dataClass, resourceClass, transcodeClass),
          path == null ? EMPTY_LOAD_PATH : path);
    }
  }
}
