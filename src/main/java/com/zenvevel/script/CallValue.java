package com.zenvevel.script;

import java.util.List;

/** A call of a named function with its argument values, as read from a script entity. */
public final class CallValue extends Value {
    private final String name;
    private final List<Value> arguments;

    public CallValue(String name, List<Value> arguments) {
        this.name = name;
        this.arguments = arguments;
    }

    @Override
    public Double numberValue() {
        return Double.NaN;
    }

    @Override
    public String stringValue() {
        return name + arguments.size();
    }

    @Override
    public Boolean booleanValue() {
        return true;
    }
}
