/*
 * Describes one tutorial slide: a layout, a drawable and a title resource id, a spannable item,
 * and a "longest" title and spannable. Any field may be null. Equality, hashing and toString all
 * cover the same six fields in declaration order.
 */
package com.zenvevel.tutor2;

public final class TutorSlideItem {
    private final Integer layout;
    private final Integer slideDrawablePath;
    private final Integer slideTitle;
    private final SpannableSlideItem spannableString;
    private final Integer longestSlideTitle;
    private final SpannableSlideItem longestSpannable;

    /**
     * Bits follow parameter order: 1 layout, 2 drawable, 4 title, 8 spannable, 16 longest title,
     * 32 longest spannable. For example, mask 6 drops slideDrawablePath and slideTitle whatever
     * was passed.
     */
    public TutorSlideItem(Integer layout, Integer slideDrawablePath, Integer slideTitle, SpannableSlideItem spannableString, Integer longestSlideTitle, SpannableSlideItem longestSpannable, int mask) {
        // a set bit in mask makes the matching value null
        if ((mask & 1) != 0) {
            layout = null;
        }
        if ((mask & 2) != 0) {
            slideDrawablePath = null;
        }
        if ((mask & 4) != 0) {
            slideTitle = null;
        }
        if ((mask & 8) != 0) {
            spannableString = null;
        }
        if ((mask & 16) != 0) {
            longestSlideTitle = null;
        }
        if ((mask & 32) != 0) {
            longestSpannable = null;
        }

        this.layout = layout;
        this.slideDrawablePath = slideDrawablePath;
        this.slideTitle = slideTitle;
        this.spannableString = spannableString;
        this.longestSlideTitle = longestSlideTitle;
        this.longestSpannable = longestSpannable;
    }


    public final Integer getLayout() {
        return this.layout;
    }

    public final Integer getLongestSlideTitle() {
        return this.longestSlideTitle;
    }

    public final SpannableSlideItem getLongestSpannable() {
        return this.longestSpannable;
    }

    public final Integer getSlideDrawablePath() {
        return this.slideDrawablePath;
    }

    public final Integer getSlideTitle() {
        return this.slideTitle;
    }

    public final SpannableSlideItem getSpannableString() {
        return this.spannableString;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TutorSlideItem)) {
            return false;
        } else {
            TutorSlideItem otherItem = (TutorSlideItem)other;
            // Intrinsics.areEqual is a null-aware equals, so two null fields count as equal.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.layout, otherItem.layout)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.slideDrawablePath, otherItem.slideDrawablePath)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.slideTitle, otherItem.slideTitle)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.spannableString, otherItem.spannableString)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.longestSlideTitle, otherItem.longestSlideTitle)) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.longestSpannable, otherItem.longestSpannable);
            }
        }
    }

    @Override
    public int hashCode() {
        // A null field adds 0, and each step multiplies by 31, so field order changes the result.
        int result = (this.layout == null ? 0 : this.layout.hashCode()) * 31;
        result = (result + (this.slideDrawablePath == null ? 0 : this.slideDrawablePath.hashCode())) * 31;
        result = (result + (this.slideTitle == null ? 0 : this.slideTitle.hashCode())) * 31;
        result = (result + (this.spannableString == null ? 0 : this.spannableString.hashCode())) * 31;
        result = (result + (this.longestSlideTitle == null ? 0 : this.longestSlideTitle.hashCode())) * 31;
        return result + (this.longestSpannable == null ? 0 : this.longestSpannable.hashCode());
    }


    @Override
    public String toString() {
        // Null fields print as "null".
        return "TutorSlideItem(layout=" + this.layout + ", slideDrawablePath=" + this.slideDrawablePath + ", slideTitle=" + this.slideTitle + ", spannableString=" + this.spannableString + ", longestSlideTitle=" + this.longestSlideTitle + ", longestSpannable=" + this.longestSpannable + ')';
    }
}
