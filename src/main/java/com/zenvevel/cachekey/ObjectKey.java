/*
 * Wraps a non-null object as a Glide Key. Its disk cache bytes are the object's toString text in
 * the Key charset, and its equality and hashing follow the wrapped object's equals and hashCode.
 */
package com.zenvevel.cachekey;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;
import java.util.Objects;

public final class ObjectKey implements Key {
  private final Object key;

  public ObjectKey(Object key) {
    // Null fails here, so the later dereferences of key never meet null.
    this.key = Objects.requireNonNull(key, "Argument must not be null");
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    messageDigest.update(key.toString().getBytes(Key.CHARSET));
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return "ObjectKey{" +
        "object=" + key +
        '}';
  }
}
