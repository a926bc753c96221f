/*
 * Wraps one fixed object as a provider: the static factory rejects null up front, so every get
 * call returns that same non-null reference.
 */
package com.zenvevel.inject;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * Provider that always returns the same given instance.
 */
public final class InstanceProvider<T> implements FactoryProvider<T> {
  @NotNull private final T instance;
  
  private InstanceProvider(@NotNull T instance) {
      this.instance = instance;
  }
  
  @NotNull public static <T> FactoryProvider<T> of(@NotNull T instance) {
    return new InstanceProvider<>(Objects.requireNonNull(instance, "instance cannot be null"));
  }
  
  @Override
  @NotNull public T get() {
    return instance;
  }
}
