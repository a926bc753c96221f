package com.zenvevel.extensions

/**
 * Held by the capture screen while free storage is to be checked before a capture mode starts;
 * the screen reads the data partition's free space only while it holds one.
 */
class StorageChecker
