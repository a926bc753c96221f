package com.zenvevel.script;

/** A boolean; null stands for a missing payload and reads as false. */
public final class BooleanValue extends Value {
    private final Boolean value;

    public BooleanValue(Boolean value) {
        this.value = value;
    }

    @Override
    public Double numberValue() {
        return booleanValue() ? 1.0 : 0.0;
    }

    @Override
    public String stringValue() {
        return String.valueOf(booleanValue());
    }

    @Override
    public Boolean booleanValue() {
        return value != null && value;
    }
}
