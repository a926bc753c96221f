/*
 * Declares an empty final class with no fields or methods.
 */
package com.zenvevel.misc;

public final class Unused {
}
