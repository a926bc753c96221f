package com.zenvevel.script;

import java.util.HashMap;
import java.util.Map;

/** A script's variables; an unset name reads as UNDEFINED. */
public final class Scope {
    private final Map<String, Value> variables = new HashMap<>();

    public Value get(String name) {
        Value value = variables.get(name);
        return value == null ? Value.UNDEFINED : value;
    }

    public void set(String name, Value value) {
        variables.put(name, value);
    }
}
