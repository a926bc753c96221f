package com.zenvevel.inject;

import com.zenvevel.di.Provider;

/**
 * Marker type; adds no methods to Provider.
 */
public interface FactoryProvider<T> extends Provider<T> {
  
}
