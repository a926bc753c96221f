/*
 * Four item sizes, each carrying a fixed integer index from 0 to 3 that getIndex returns.
 */
package com.zenvevel.modelitems;

public enum ItemSize {
    INDEX_FOR_SMALL_ITEM(0),
    INDEX_FOR_MEDIUM_ITEM(1),
    INDEX_FOR_LARGE_ITEM(2),
    INDEX_FOR_XLARGE_ITEM(3);

    private final int index;

    ItemSize(int index) {
        this.index = index;
    }

    public final int getIndex() {
        return index;
    }
}
