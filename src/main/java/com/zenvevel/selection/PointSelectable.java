package com.zenvevel.selection;

/**
 * A filter that can be centred on a point the user taps. Coordinates are fractions of the image,
 * 0..1 from the top-left corner.
 */
public interface PointSelectable {
    void selectPoint(float x, float y);
}
