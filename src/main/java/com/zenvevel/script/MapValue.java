/*
 * An insertion-ordered, string-keyed map of script values. keys() returns a new list, so changing
 * that list does not touch the map.
 */
package com.zenvevel.script;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** String-keyed values in insertion order; an absent key reads as UNDEFINED. */
public final class MapValue extends Value {
    private final Map<String, Value> values = new LinkedHashMap<>();

    public List<String> keys() {
        return new ArrayList<>(values.keySet());
    }

    public Value get(String key) {
        Value value = values.get(key);
        // A key stored with a null value also reads as UNDEFINED, the same as an absent key.
        return value == null ? Value.UNDEFINED : value;
    }

    public void put(String key, Value value) {
        values.put(key, value);
    }

    @Override
    public Double numberValue() {
        return Double.NaN;
    }

    @Override
    public String stringValue() {
        // Every map gives this same fixed text, whatever it contains.
        return "[object Object]";
    }

    @Override
    public Boolean booleanValue() {
        return true;
    }
}
