package com.zenvevel.threedshot.domain.entity;

import com.zenvevel.collections.ConstructorMarker;

public final class ProjectionTypeCompanion {

    /**
     * The marker argument is never read; ProjectionType passes null.
     */
    public ProjectionTypeCompanion(ConstructorMarker marker) {
    }
}
