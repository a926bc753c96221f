/*
 * Empty package-private abstract type; the horizontal action constructor takes one as its last
 * parameter.
 */
package com.zenvevel.threedshot.ui.capturing.horizontal;

abstract class HorizontalDirectionsBase {
}
