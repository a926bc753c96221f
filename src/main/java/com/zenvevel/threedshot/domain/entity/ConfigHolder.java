package com.zenvevel.threedshot.domain.entity;

import com.zenvevel.collections.ConstructorMarker;

public final class ConfigHolder {

    /**
     * The marker argument is never read, so any value, null included, works.
     */
    public ConfigHolder(ConstructorMarker marker) {
    }
}
