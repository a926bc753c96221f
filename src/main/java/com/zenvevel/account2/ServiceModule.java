package com.zenvevel.account2;

/**
 * Marker interface; it declares no members.
 */
public interface ServiceModule {
}
