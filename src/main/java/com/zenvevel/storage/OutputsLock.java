/*
 * Empty marker type; FrameworkOutputs holds one instance and only checks that it is not null.
 */
package com.zenvevel.storage;

public final class OutputsLock {
}
