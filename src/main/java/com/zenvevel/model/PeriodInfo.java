/*
 * Holds a start and an end as two non-null strings in an immutable value with field-wise equals,
 * hashCode and toString.
 */
package com.zenvevel.model;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.strings.Strings;

public final class PeriodInfo {
    /**
     * Kept as given text; nothing here parses either bound or checks that start comes before end.
     */
    private final String start;
    private final String end;

    public PeriodInfo(String start, String end) {
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(end, "end");
        this.start = start;
        this.end = end;
    }

    public final String getStart() {
        return this.start;
    }

    public final String getEnd() {
        return this.end;
    }

    @Override
    public boolean equals(Object object) {
        boolean result;
        if(this != object) {
            if(object instanceof PeriodInfo) {
                PeriodInfo other = (PeriodInfo)object;
                // The two are equal only when both strings match exactly, so the same moment
                // written in two formats counts as different.
                if(Intrinsics.areEqual(this.start, other.start) && Intrinsics.areEqual(this.end, other.end)) {
                    return true;
                }

                result = false;
            } else {
                result = false;
            }
        } else {
            result = true;
        }

        return result;
    }

    @Override
    public int hashCode() {
        byte prime = 31;
        // The hash is start.hashCode() * 31 + end.hashCode(), with int wraparound.
        int result = this.start.hashCode();
        result *= prime;
        return result + this.end.hashCode();
    }

    @Override
    public String toString() {
        return Strings.appendChar(Strings.newBuilder("PeriodInfo(start=").append(this.start).append(", end="), this.end, ')');
    }
}
