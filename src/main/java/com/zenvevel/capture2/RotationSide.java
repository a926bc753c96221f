/*
 * The two sides a view can be turned toward, each with its rotation in degrees.
 */
package com.zenvevel.capture2;

enum RotationSide {
  LEFT(90.0F),
  RIGHT(270.0F);

  private final float degrees;

  RotationSide(float degrees) {
    this.degrees = degrees;
  }

  public final float getDegrees() {
    return degrees;
  }
}
