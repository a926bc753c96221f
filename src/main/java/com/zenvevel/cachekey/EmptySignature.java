/*
 * Supplies one shared Glide Key that writes nothing into the disk cache digest, so it adds no
 * bytes to any cache key it takes part in.
 */
package com.zenvevel.cachekey;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class EmptySignature implements Key {
  private static final EmptySignature instance = new EmptySignature();

  private EmptySignature() {
  }

  public static EmptySignature getInstance() {
    return instance;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest digest) {
  }

  @Override
  public String toString() {
    return "EmptySignature";
  }
}
