package com.zenvevel.registry;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TranscoderRegistry {

  /**
   * Bucket keys in priority order; both lookups walk the buckets in this order.
   */
  private final List<String> keys = new ArrayList<>();

  private final Map<String, List<TranscoderEntry<?, ?>>>
      entries = new HashMap<>();

  private synchronized List<TranscoderEntry<?, ?>> getOrCreateEntries(String key) {
    // Each key is kept once on registration, so its bucket is not visited twice.
    if (!keys.contains(key)) {
      keys.add(key);
    }

    List<TranscoderEntry<?, ?>> entries = this.entries.get(key);
    if (entries == null) {
      entries = new ArrayList<>();
      this.entries.put(key, entries);
    }

    return entries;
  }

  /**
   * Entries within a bucket keep registration order; getOrCreateEntries re-enters the same
   * monitor.
   */
  public synchronized <T, R> void register(String key, ResourceDecoder<T, R> transcoder, Class<T> dataClass,
      Class<R> resourceClass) {
    List<TranscoderEntry<?, ?>> entries = getOrCreateEntries(key);
    entries.add(new TranscoderEntry<>(dataClass, resourceClass, transcoder));
  }

  /**
   * Returns the list of t registered for the given dataClass and resourceClass, in key order,
   * or an empty list if no such t are registered.
   *
   * @param dataClass The class of data that will be transcoded.
   * @param resourceClass The class resource that the returned t will transcode data to.
   * @param <T> The type of data that will be transcoded.
   * @param <R> The type of resource that will be transcoded.
   */
  public synchronized <T, R> List<ResourceDecoder<T, R>> getTranscoders(Class<T> dataClass,
      Class<R> resourceClass) {
    // Order is key priority, then registration order within a key; empty when nothing matches.
    List<ResourceDecoder<T, R>> transcoders = new ArrayList<>();
    for (String key : keys) {
      List<TranscoderEntry<?, ?>> entries = this.entries.get(key);
      // setPriorities may list keys that have no registered bucket; those are skipped.
      if (entries == null) {
        continue;
      }
      for (TranscoderEntry<?, ?> entry : entries) {
        if (entry.handles(dataClass, resourceClass)) {
          @SuppressWarnings("unchecked")
          TranscoderEntry<T, R> castEntry = (TranscoderEntry<T, R>) entry;
          transcoders.add(castEntry.transcoder);
        }
      }
    }

    return transcoders;
  }

  /**
   * Returns the list of classes that can be transcoded from the given classes in priority order.
   * The list is guaranteed to contain unique classes.
   *
   * @param dataClass The data class that will be transcoded from.
   * @param resourceClass The resource class that will be transcoded to.
   */
  public synchronized <T, R> List<Class<R>> getResourceClasses(
      Class<T> dataClass, Class<R> resourceClass) {
    List<Class<R>> result = new ArrayList<>();
    for (String key : keys) {
      List<TranscoderEntry<?, ?>> entries = this.entries.get(key);
      if (entries == null) {
        continue;
      }
      for (TranscoderEntry<?, ?> entry : entries) {
        if (entry.handles(dataClass, resourceClass)) {
          @SuppressWarnings("unchecked")
          TranscoderEntry<T, R> castEntry = (TranscoderEntry<T, R>) entry;
          // A class reachable through several entries is listed once, at its first position.
          if (!result.contains(castEntry.resourceClass)) {
            result.add(castEntry.resourceClass);
          }
        }
      }
    }

    return result;
  }

  /**
   * Set the priority order
   * Higher priority entries will be moved to the front in the order they appear in the list
   * Unrecognized previous entries will be appended after the newly prioritized entries
   * Note: any entries that are recognized will be moved to the front even if they are duplicates
   *
   * @param orderedEntries the keys sorted in priority order.
   */
  public synchronized void setPriorities(List<String> orderedEntries) {
    // Example: keys [a, b, c] with orderedEntries [c, x] give [c, x, a, b]; a key repeated in
    // orderedEntries stays repeated.
    List<String> oldKeys = new ArrayList<>(keys);
    keys.clear();
    for(String entry : orderedEntries) {
      keys.add(entry);
    }
    for(String oldKey : oldKeys) {
      if(!orderedEntries.contains(oldKey)) {
        keys.add(oldKey);
      }
    }
  }
}
