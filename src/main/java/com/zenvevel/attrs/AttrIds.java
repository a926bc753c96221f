package com.zenvevel.attrs;

/**
 * Order matters: an attribute's styleable index is its position in this array.
 */
public abstract class AttrIds {
    // Attribute ids of a styleable set, in resource order
    public static final int[] ATTR_IDS = new int[]{
            16843071,
            16843072,
            2130903165,
            2130903166,
            2130903167,
            2130903169,
            2130903170,
            2130903171,
            2130903262,
            2130903263,
            2130903265,
            2130903266,
            2130903268};
}
