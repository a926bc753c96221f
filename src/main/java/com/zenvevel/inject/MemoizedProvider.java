package com.zenvevel.inject;

import javax.inject.Provider;

/**
 * Provider that calls its delegate once and caches the result.
 */
public final class MemoizedProvider<T> implements Provider<T> {
  /**
   * A sentinel distinct from any delegate result, so a null result is cached too.
   */
  private static final Object UNINITIALIZED = new Object();

  private volatile Provider<T> delegate;
  private volatile Object instance = UNINITIALIZED;

  private MemoizedProvider(Provider<T> delegate) {
    this.delegate = delegate;
  }
  
  @SuppressWarnings("unchecked")
  public static <P extends Provider<T>, T> Provider<T> of(P delegate) {
    // Avoids wrapping an already memoized provider.
    if (delegate instanceof MemoizedProvider) {
      return (Provider<T>) delegate;
    }
    return new MemoizedProvider<>(delegate);
  }
  
  /* Double check idiom for lazy initialization of instances */
  @SuppressWarnings("SynchronizeOnNonFinalField")
  @Override
  public T get() {
    // After initialization, reads skip the lock.
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = delegate.get();
          // delegate.get() may re-enter get() on this thread and cache a value first; a different
          // result here fails.
          checkSameInstance(instance, result);
          instance = result;
          /* Null out the reference to the provider. We are never going to need it again, 
             so we can make it eligible for GC. */
          delegate = null;
        }
      }
    }
    //noinspection unchecked
    return (T) result;
  }

  /* Verifies that the result is the same instance as the cached one, unless nothing
     has been cached yet, and throws an exception if not. Returns the result. */
  public static Object checkSameInstance(Object cached, Object result) {
    if (cached != UNINITIALIZED && cached != result) {
      throw new IllegalStateException("Scoped provider was invoked recursively returning "
          + "different results: " + cached + " & " + result + ". This is likely due to a "
          + "circular dependency.");
    }
    return result;
  }
}
