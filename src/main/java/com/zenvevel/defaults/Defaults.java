/*
 * Declares an empty final class with no fields or methods.
 */
package com.zenvevel.defaults;

public final class Defaults {}
