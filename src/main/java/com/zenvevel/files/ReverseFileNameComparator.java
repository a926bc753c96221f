/*
 * Sorts File objects by name in descending lexicographic order.
 */
package com.zenvevel.files;

import java.io.File;
import java.util.Comparator;

public final class ReverseFileNameComparator implements Comparator {
    public static final ReverseFileNameComparator INSTANCE = new ReverseFileNameComparator();

    @Override
    public final int compare(Object first, Object second) {
        String secondName = ((File) second).getName();
        String firstName = ((File) first).getName();
        // Swapping the operands reverses the order, so "b" sorts before "a". Passing a non-File
        // throws ClassCastException.
        return secondName.compareTo(firstName);
    }

    private ReverseFileNameComparator() {
    }
}
