/*
 * Four rectangle sides as constants; the declaration order fixes each ordinal.
 */
package com.zenvevel.threedshot.uicomponents.review;

enum Edge {
   TOP,
   LEFT,
   BOTTOM,
   RIGHT
}
