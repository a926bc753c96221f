/*
 * ViewState for a shown model list: it carries a size, a set of items, whether more pages should
 * load, a header offset and the search text. Equality, hash code and text form cover all five
 * fields. headerOffset is the only field that can change after construction.
 */
package com.zenvevel.state;

import com.zenvevel.modelitems.ModelWithViewType;
import com.zenvevel.strings.Strings;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class ShowState extends ViewState {
    /**
     * Read only by equals, hashCode and toString; it is passed in separately and need not match
     * the set's size.
     */
    private final int size;
    private final Set<ModelWithViewType> list;
    private final boolean isNeedLoadingMore;
    /**
     * Changing it through setHeaderOffset also changes what equals and hashCode return.
     */
    private int headerOffset;
    private final String searchText;

    /**
     * Default-argument constructor: bit 8 of defaultsMask replaces i2 with 0 and other bits are
     * ignored, so mask 8 with i2 = 5 gives headerOffset 0 and mask 0 gives 5. A null list or
     * search text is rejected.
     */
    public ShowState(int i, Set list, boolean z, int i2, String searchText, int defaultsMask) {
        super(null);
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        int defaultHeaderOffset = ((defaultsMask & 8) != 0) ? 0 : i2;
        this.size = i;
        this.list = list;
        this.isNeedLoadingMore = z;
        this.headerOffset = defaultHeaderOffset;
        this.searchText = searchText;
    }

    public ShowState(int size, java.util.Collection<ModelWithViewType> list, boolean isNeedLoadingMore, String searchText) {
        // Copies the items into a LinkedHashSet, keeping first-seen order and dropping equal
        // duplicates, so [a, b, a] becomes {a, b} while size stays as passed; mask 8 starts
        // headerOffset at 0.
        this(size, new java.util.LinkedHashSet<>(list), isNeedLoadingMore, 0, searchText, 8);
    }

    public final int getHeaderOffset() {
        return this.headerOffset;
    }

    /**
     * Returns the stored set itself, not a copy.
     */
    public final Set<ModelWithViewType> getList() {
        return this.list;
    }

    public final String getSearchText() {
        return this.searchText;
    }

    public final boolean isNeedLoadingMore() {
        return this.isNeedLoadingMore;
    }

    public final void setHeaderOffset(int i) {
        this.headerOffset = i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowState)) {
            return false;
        }
        ShowState showState = (ShowState) obj;
        if (this.size != showState.size) {
            return false;
        }
        // The lists are compared as sets, so iteration order does not matter.
        if (!Intrinsics.areEqual(this.list, showState.list)) {
            return false;
        }
        if (this.isNeedLoadingMore != showState.isNeedLoadingMore) {
            return false;
        }
        if (this.headerOffset != showState.headerOffset) {
            return false;
        }
        return Intrinsics.areEqual(this.searchText, showState.searchText);
    }

    @Override
    public int hashCode() {
        int iHashCode = Integer.hashCode(this.size) * 31;
        int iHashCode2 = (iHashCode + this.list.hashCode()) * 31;
        boolean z = this.isNeedLoadingMore;
        int i = z ? 1 : 0;
        return ((((iHashCode2 + i) * 31) + Integer.hashCode(this.headerOffset)) * 31) + this.searchText.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Show(size=");
        sb.append(this.size);
        sb.append(", list=");
        sb.append(this.list);
        sb.append(", isNeedLoadingMore=");
        sb.append(this.isNeedLoadingMore);
        sb.append(", headerOffset=");
        sb.append(this.headerOffset);
        sb.append(", searchText=");
        return Strings.appendChar(sb, this.searchText, ')');
    }
}
