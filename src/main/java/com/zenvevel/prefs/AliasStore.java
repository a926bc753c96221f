/*
 * Declares no members; AliasStoreImpl is the implementation that obtain returns.
 */
package com.zenvevel.prefs;

public interface AliasStore {
}
