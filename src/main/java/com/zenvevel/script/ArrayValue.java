/*
 * A list-backed script array: it reads as a number only when it holds at most one element, and as
 * a string it joins its elements with commas.
 */
package com.zenvevel.script;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Values by index; setting past the end fills the gap with UNDEFINED. */
public final class ArrayValue extends Value implements Iterable<Value> {
    private final List<Value> values = new ArrayList<>();

    public int length() {
        return values.size();
    }

    public void set(int index, Value value) {
        // Setting index 3 on an empty array first adds UNDEFINED at 0 to 3 and then overwrites 3,
        // so the length becomes 4.
        while (values.size() <= index) {
            values.add(Value.UNDEFINED);
        }
        values.set(index, value);
    }

    @Override
    public Iterator<Value> iterator() {
        return values.iterator();
    }

    @Override
    public Double numberValue() {
        // An empty array reads as 0.0 and one element reads as that element's number; two or more
        // read as NaN.
        return values.size() == 1 ? values.get(0).numberValue() : values.isEmpty() ? 0.0 : Double.NaN;
    }

    @Override
    public String stringValue() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < values.size(); i++) {
            builder.append(i == 0 ? "" : ",").append(values.get(i).stringValue());
        }
        return builder.toString();
    }

    @Override
    public Boolean booleanValue() {
        return true;
    }
}
