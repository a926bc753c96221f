/*
 * Empty marker type; ViewTransformAnimator casts what it holds to ViewScaleAnimator.
 */
package com.zenvevel.edgesnap;

public interface ScaleAnimator {
}
