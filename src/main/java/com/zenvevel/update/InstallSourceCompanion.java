package com.zenvevel.update;

import com.zenvevel.collections.i;

/**
 * Holds no state, and the constructor ignores its argument.
 */
public final class InstallSourceCompanion {
    public InstallSourceCompanion(i marker) {
    }
}
