package com.zenvevel.extensions

/**
 * Marks that free storage is checked before a capture mode starts; CapturingFragment skips the
 * check while it holds none.
 */
class StorageChecker
