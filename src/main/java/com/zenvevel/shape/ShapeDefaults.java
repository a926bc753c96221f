/*
 * Declares no fields or methods and adds nothing to Object.
 */
package com.zenvevel.shape;

public class ShapeDefaults {
}
