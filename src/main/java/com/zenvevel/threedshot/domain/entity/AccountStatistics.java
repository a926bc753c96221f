/*
 * Immutable value holding three counts, with equality, hashing and text form derived from all of
 * them in declaration order.
 */
package com.zenvevel.threedshot.domain.entity;

import com.zenvevel.strings.Strings;

public final class AccountStatistics {
    private final long filesCount;
    private final long viewsCount;
    private final long embedsCount;

    public AccountStatistics(long filesCount, long viewsCount, long embedsCount) {
        this.filesCount = filesCount;
        this.viewsCount = viewsCount;
        this.embedsCount = embedsCount;
    }

    public final long getFilesCount() {
        return this.filesCount;
    }

    public final long getViewsCount() {
        return this.viewsCount;
    }

    public final long getEmbedsCount() {
        return this.embedsCount;
    }

    /**
     * Positional accessors in constructor order: component1 is files, component2 views, component3
     * embeds.
     */
    public final long component1() {
        return this.filesCount;
    }

    public final long component2() {
        return this.viewsCount;
    }

    public final long component3() {
        return this.embedsCount;
    }

    public final boolean equals(Object o) {
        boolean z = true;
        if (this != o) {
            if (!(o instanceof AccountStatistics)) {
                return false;
            }
            AccountStatistics accountStatistics = (AccountStatistics) o;
            // Equal only when all three counts match; an object of any other type yields false.
            if (!(this.filesCount == accountStatistics.filesCount && this.viewsCount == accountStatistics.viewsCount && this.embedsCount == accountStatistics.embedsCount)) {
                z = false;
            }
        }
        return z;
    }

    public final int hashCode() {
        // Standard 31-multiplier combination; for counts 1, 2, 3 each Long hash equals its value,
        // giving (1*31+2)*31+3 = 1026.
        return (((Long.valueOf(this.filesCount).hashCode() * 31) + Long.valueOf(this.viewsCount).hashCode()) * 31) + Long.valueOf(this.embedsCount).hashCode();
    }

    public final String toString() {
        // Produces text such as AccountStatistics(filesCount=1, viewsCount=2, embedsCount=3).
        StringBuilder stringBuilder = Strings.newBuilder("AccountStatistics(filesCount=");
        stringBuilder.append(this.filesCount);
        stringBuilder.append(", viewsCount=");
        stringBuilder.append(this.viewsCount);
        stringBuilder.append(", embedsCount=");
        stringBuilder.append(this.embedsCount);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
