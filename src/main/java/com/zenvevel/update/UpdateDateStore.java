/*
 * Empty type implemented by SharedPrefsUpdateDateStore and used as the type of its shared
 * instance.
 */
package com.zenvevel.update;

public interface UpdateDateStore {
}
