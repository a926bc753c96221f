/*
 * Static tables of integer attribute ids, grouped into arrays that styleable lookups read by
 * position.
 */
package com.zenvevel.threedshot;

public abstract class AttributeIds {
    public static final int[] attrs437 = new int[] { 2130903437 };

    public static final int[] attrs435 = new int[] { R.attr.displayBack, R.attr.statsVisible, R.attr.useConstStorage };

    public static final int[] attrs480 = new int[] { R.attr.sizeMode, R.attr.useTempStorage };

    public static final int[] attrs163 = new int[] { R.attr.placeholder, R.attr.autoHide };

    public static final int[] attrs132 = new int[] { R.attr.codeDigits, R.attr.codeItemBackground };

    public static final int[] attrs436 = new int[] { R.attr.showCamera };

    /**
     * Given as literal ids rather than R.attr names; their order fixes each entry's index.
     */
    public static final int[] attrs791 = new int[] { 2130903791, 2130903792, 2130903793, 2130903794, 2130903795 };

    /**
     * Holds the same entries, in the same order, as attrs132.
     */
    public static final int[] codeViewAttrs = new int[] { R.attr.codeDigits, R.attr.codeItemBackground };
}
