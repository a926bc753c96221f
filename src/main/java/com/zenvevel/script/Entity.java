package com.zenvevel.script;

import java.util.List;

/** A node of a parsed script: its type (2 string, 3 number, 4 boolean, 5 call), payload and children. */
public interface Entity {
    int getType();

    boolean hasStringValue();

    String getStringValue();

    boolean hasNumberValue();

    Double getNumberValue();

    boolean hasBooleanValue();

    Boolean getBooleanValue();

    List<Entity> getChildren();

    String getName();
}
