/*
 * CapturingRotationPreview switches on these ordinals, so reordering them changes which overlay
 * each value picks.
 */
package com.zenvevel.rotation2;

public enum Orientation {
   VERTICAL,
   HORIZONTAL
}
