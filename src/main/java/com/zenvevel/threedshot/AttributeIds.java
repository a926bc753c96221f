package com.zenvevel.threedshot;

/**
 * Fixed id arrays. Each name repeats the last three digits of its first entry, so keep the two
 * matched.
 */
public abstract class AttributeIds {
    public static final int[] attrs437 = new int[] { 2130903437 };

    public static final int[] attrs435 = new int[] { 2130903435, 2130903438, 2130903738 };

    public static final int[] attrs480 = new int[] { 2130903480, 2130903481 };

    public static final int[] attrs163 = new int[] { 2130903163, 2130903467 };

    public static final int[] attrs132 = new int[] { 2130903132, 2130903434 };

    public static final int[] attrs436 = new int[] { 2130903436 };

    public static final int[] attrs791 = new int[] { 2130903791, 2130903792, 2130903793, 2130903794, 2130903795 };
}
