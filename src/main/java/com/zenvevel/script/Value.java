package com.zenvevel.script;

/**
 * A value of the tag-manager scripts that AnalyticsApi.Helpers converts to and from Java objects.
 * Each kind answers as a number, a string and a boolean.
 */
public abstract class Value {
    public static final Value NULL = new NullValue();
    public static final Value UNDEFINED = new UndefinedValue();
    public static final Value EMPTY_STRING = new StringValue("");

    public abstract Double numberValue();

    public abstract String stringValue();

    public abstract Boolean booleanValue();
}
