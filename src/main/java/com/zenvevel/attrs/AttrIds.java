/*
 * Holds one constant array of attribute resource ids for a styleable set: two platform ids given
 * as raw numbers, then eleven card and content-padding attributes from the app's R.attr. A
 * TypedArray obtained with this array returns each value at the position of its id here, so moving
 * an entry changes the index it is read from.
 */
package com.zenvevel.attrs;

public abstract class AttrIds {
    // Attribute ids of a styleable set, in resource order
    public static final int[] ATTR_IDS = new int[]{
            16843071,
            16843072,
            com.zenvevel.threedshot.R.attr.cardBackgroundColor,
            com.zenvevel.threedshot.R.attr.cardCornerRadius,
            com.zenvevel.threedshot.R.attr.cardElevation,
            com.zenvevel.threedshot.R.attr.cardMaxElevation,
            com.zenvevel.threedshot.R.attr.cardPreventCornerOverlap,
            com.zenvevel.threedshot.R.attr.cardUseCompatPadding,
            com.zenvevel.threedshot.R.attr.contentPadding,
            com.zenvevel.threedshot.R.attr.contentPaddingBottom,
            com.zenvevel.threedshot.R.attr.contentPaddingLeft,
            com.zenvevel.threedshot.R.attr.contentPaddingRight,
            com.zenvevel.threedshot.R.attr.contentPaddingTop};
}
