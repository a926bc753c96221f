/*
 * Three projection kinds, each carrying a fixed string returned by getValue; MODE_FACTORY holds a
 * stateless companion instance.
 */
package com.zenvevel.threedshot.domain.entity;

public enum ProjectionType {
    SIMPLE("simple"),
    PHOTO360("pano-equirect"),
    CUBE360("pano-cubemap");

    private final String value;

    public static final ProjectionTypeCompanion MODE_FACTORY = new ProjectionTypeCompanion(null);

    ProjectionType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
