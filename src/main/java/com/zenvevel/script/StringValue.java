package com.zenvevel.script;

public final class StringValue extends Value {
    private final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public Double numberValue() {
        // Blank text reads as 0. Otherwise the trimmed text is parsed, so " 12 " gives 12.0 and
        // "abc" gives NaN.
        if (value.trim().isEmpty()) {
            return 0.0;
        }
        try {
            return Double.valueOf(value.trim());
        } catch (NumberFormatException notANumber) {
            return Double.NaN;
        }
    }

    @Override
    public String stringValue() {
        return value;
    }

    @Override
    public Boolean booleanValue() {
        // Only the empty string is false; " " is true even though it reads as the number 0.
        return !value.isEmpty();
    }
}
