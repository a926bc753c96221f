/*
 * Static helpers for float interpolation, hash-combining steps, string concatenation,
 * StringBuilder shortcuts, installing a crash reporter and a checked Bundle lookup.
 * ResetPasswordParams builds its toString with newBuilder and appendChar, and
 * SplineInterpolatorBase interpolates with lerp.
 */
package com.zenvevel.strings;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zenvevel.analytics.ErrorReporter;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.analytics.CrashlyticsErrorReporter;

public abstract class Strings {
    /**
     * Adds fraction of the end − start span to base. Callers pass start as base for a plain
     * interpolation: lerp(1, 0.5, 0.5, 0.5) = 0.75.
     */
    public static float lerp(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }

    /**
     * Float.hashCode uses the float's bit pattern, so 0.0f and -0.0f hash differently.
     */
    public static int combineFloatHash(float value, int seed, int multiplier) {
        return (Float.hashCode(value) + seed) * multiplier;
    }

    /**
     * The + operator renders a null argument as "null" and the fragment through its toString.
     */
    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concatClass(String prefix, Class type) {
        return prefix + type;
    }

    public static String concatTwo(String first, String second) {
        return first + second;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * These append helpers change the builder passed in and return its whole contents, including
     * anything it already held.
     */
    public static String appendFragment(StringBuilder builder, Fragment fragment, String suffix) {
        builder.append(fragment);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendChar(StringBuilder builder, String text, char ch) {
        builder.append(text);
        builder.append(ch);
        return builder.toString();
    }

    public static String appendTwo(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendThree(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static String appendBoolChar(StringBuilder builder, boolean flag, char ch) {
        builder.append(flag);
        builder.append(ch);
        return builder.toString();
    }

    /**
     * One step of a hash chain, (hash + seed) * multiplier, which wraps silently on int overflow:
     * combineIntHash(5, 0, 31) = 155.
     */
    public static int combineIntHash(int value, int seed, int multiplier) {
        return (Integer.hashCode(value) + seed) * multiplier;
    }

    /**
     * The builder is new and left open for more appends.
     */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder newBuilderWithInt(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder newBuilderTwo(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder newBuilderThree(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    /**
     * Replaces the shared CrashlyticsErrorReporter instance with a new one built from the
     * argument.
     */
    public static void enqueue(kotlin.jvm.internal.DefaultConstructorMarker errorReporter) {
        CrashlyticsErrorReporter.setInstance(new CrashlyticsErrorReporter(errorReporter));
    }

    /**
     * A null value throws NullPointerException here, unlike the int and float variants.
     */
    public static int combineStringHash(String value, int seed, int multiplier) {
        return (value.hashCode() + seed) * multiplier;
    }

    /**
     * bundle and value are only null-checked, with name and valueName naming them in the error.
     * The lookup uses key, and bundle.get returns null for a missing key.
     */
    public static Object getBundleValue(Bundle bundle, String name, String value, String valueName, String key) {
        Intrinsics.checkNotNullParameter(bundle, name);
        Intrinsics.checkNotNullParameter(value, valueName);
        return bundle.get(key);
    }

    /**
     * getName gives the binary name, such as java.lang.String, without the "class " prefix that
     * toString adds.
     */
    public static String appendClassName(Class type, StringBuilder builder, String suffix) {
        builder.append(type.getName());
        builder.append(suffix);
        return builder.toString();
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    /**
     * Numbers are written in decimal: concatIntString("n=", 3, "!") gives n=3!.
     */
    public static String concatIntString(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatIntStringInt(String prefix, int first, String middle, int second) {
        return prefix + first + middle + second;
    }

    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }
}
