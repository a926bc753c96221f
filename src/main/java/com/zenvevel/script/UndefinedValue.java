/*
 * The script undefined reads as NaN, "undefined" and false; Scope, MapValue and the gaps in
 * ArrayValue hand it out for missing entries.
 */
package com.zenvevel.script;

public final class UndefinedValue extends Value {
    @Override
    public Double numberValue() {
        return Double.NaN;
    }

    @Override
    public String stringValue() {
        return "undefined";
    }

    @Override
    public Boolean booleanValue() {
        return false;
    }
}
