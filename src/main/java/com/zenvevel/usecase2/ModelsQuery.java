/*
 * Value naming an owner, an int offset and a filter string, with equality and hashing over all
 * three. Owner and filter must be non-null.
 */
package com.zenvevel.usecase2;

public final class ModelsQuery {
    private final String owner;
    /**
     * No range check is made, so negative offsets are kept as given.
     */
    private final int offset;
    private final String filter;

    public ModelsQuery(String owner, int offset, String filter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "owner");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filter, "filter");
        this.owner = owner;
        this.offset = offset;
        this.filter = filter;
    }

    public final String getFilter() {
        return this.filter;
    }

    public final int getOffset() {
        return this.offset;
    }

    public final String getOwner() {
        return this.owner;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModelsQuery)) {
            return false;
        }
        ModelsQuery other2 = (ModelsQuery) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.owner, other2.owner)) {
            return false;
        }
        // offset is compared as a plain int between the two string comparisons.
        if (this.offset != other2.offset) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.filter, other2.filter);
    }

    @Override
    public int hashCode() {
        int result = this.owner.hashCode();
        // For owner "a", offset 2 and filter "b": (97 * 31 + 2) * 31 + 98 = 3009 * 31 + 98 =
        // 93377.
        int b = ((result * 31) + this.offset) * 31;
        return b + this.filter.hashCode();
    }

    @Override
    public String toString() {
        // Printed as Params(...) rather than under the class name.
        return "Params(owner=" + this.owner + ", offset=" + this.offset + ", filter=" + this.filter + ')';
    }
}
