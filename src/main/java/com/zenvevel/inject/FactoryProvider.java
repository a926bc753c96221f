/*
 * Marks javax.inject providers that a factory can hand out directly.
 */
package com.zenvevel.inject;

import javax.inject.Provider;

public interface FactoryProvider<T> extends Provider<T> {
  
}
