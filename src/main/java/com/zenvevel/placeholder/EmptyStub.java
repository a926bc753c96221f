package com.zenvevel.placeholder;

/**
 * A final class with no fields, methods or explicit constructors.
 */
public final class EmptyStub {
}
