/*
 * Two-value enum naming a left or a right side.
 */
package com.zenvevel.threedshot.domain.entity;

public enum Side {
    LEFT,
    RIGHT
}
