/*
 * An empty interface that declares no methods for implementations to provide.
 */
package com.zenvevel.prefs;

public interface CookieStorage {
}
