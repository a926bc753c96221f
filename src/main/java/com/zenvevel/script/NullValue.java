/*
 * The script null reads as 0, "null" and false, while UNDEFINED reads as NaN.
 */
package com.zenvevel.script;

public final class NullValue extends Value {
    @Override
    public Double numberValue() {
        return 0.0;
    }

    @Override
    public String stringValue() {
        return "null";
    }

    @Override
    public Boolean booleanValue() {
        return false;
    }
}
