package com.zenvevel.script;

/** A number; null stands for a missing payload and reads as NaN. */
public final class NumberValue extends Value {
    private final Double value;

    public NumberValue(Double value) {
        this.value = value;
    }

    @Override
    public Double numberValue() {
        return value == null ? Double.NaN : value;
    }

    @Override
    public String stringValue() {
        double d = numberValue();
        // Whole numbers within the long range print without a decimal point, so 3.0 gives "3".
        // NaN, the infinities and fractions such as 2.5 use Double's own text.
        return d == Math.rint(d) && !Double.isInfinite(d) && d >= Long.MIN_VALUE && d < Long.MAX_VALUE
                ? String.valueOf((long) d) : String.valueOf(d);
    }

    @Override
    public Boolean booleanValue() {
        double d = numberValue();
        // NaN and zero, including -0.0, are false.
        return !Double.isNaN(d) && d != 0.0;
    }
}
