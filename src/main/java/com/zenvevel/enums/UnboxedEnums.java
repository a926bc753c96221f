package com.zenvevel.enums;

/**
 * The native engine's enums (channel layout, colour mode, image format, image request command,
 * interpolation) are kept as plain ints: a value is its constant's ordinal plus one, so 0 is
 * never a valid value. ordinal turns a value back into the index the native side expects, and the
 * value tables map an index the native side reports to the value.
 */
public final class UnboxedEnums {
    private UnboxedEnums() {
    }

    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException("enum value is null");
        }
        return value - 1;
    }

    /** UNKNOWN, ALPHA_8, RGB_888, BGR_888, RGBA_8888. */
    public static int[] channelsLayoutValues() {
        return values(5);
    }

    /** UNKNOWN, GRAYSCALE, COLOR. */
    public static int[] colorModeValues() {
        return values(3);
    }

    /** UNKNOWN, JPEG, PNG. */
    public static int[] imageFormatValues() {
        return values(3);
    }

    /** NONE, GET_DATA, RELEASE_DATA. */
    public static int[] imageRequestCommandValues() {
        return values(3);
    }

    private static int[] values(int count) {
        int[] values = new int[count];
        for (int index = 0; index < count; index++) {
            values[index] = index + 1;
        }
        return values;
    }
}
