/*
 * Stateless companion for ProjectionType, built with a Kotlin default-constructor marker.
 */
package com.zenvevel.threedshot.domain.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProjectionTypeCompanion {

    public ProjectionTypeCompanion(DefaultConstructorMarker marker) {
    }
}
