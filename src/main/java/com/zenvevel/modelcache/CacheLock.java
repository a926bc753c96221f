/*
 * Declares an empty final class with no fields or methods.
 */
package com.zenvevel.modelcache;

public final class CacheLock {}
