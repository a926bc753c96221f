/*
 * Immutable Parcelable value holding two ints, contentString and spannableRes, which
 * TutorPagerAdapter passes to slide fragments through argument bundles. Equality and hashing use
 * both fields, and writeToParcel writes them in the order SlideItemCreator reads them back.
 */
package com.zenvevel.tutor2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SpannableSlideItem implements Parcelable {
    /**
     * Android looks up this static field by name when unparceling; its read order must match
     * writeToParcel.
     */
    public static final Parcelable.Creator<SpannableSlideItem> CREATOR = new SlideItemCreator();
    private final int contentString;
    private final int spannableRes;

    public SpannableSlideItem(int contentString, int spannableRes) {
        this.contentString = contentString;
        this.spannableRes = spannableRes;
    }

    public final int getContentString() {
        return this.contentString;
    }

    public final int getSpannableRes() {
        return this.spannableRes;
    }

    @Override
    public String toString() {
        return "SpannableStringItem(contentString=" + this.contentString + ", spannableRes=" + this.spannableRes + ')';
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so contentString 2 and spannableRes 5 hash to
        // 2*31+5 = 67.
        int result = Integer.hashCode(this.contentString) * 31;
        result += Integer.hashCode(this.spannableRes);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SpannableSlideItem)) return false;
        SpannableSlideItem it = (SpannableSlideItem) other;
        if (this.contentString != it.contentString) return false;
        return this.spannableRes == it.spannableRes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Field order here is the contract with SlideItemCreator.createFromParcel; swapping these
        // writes would swap the two values on read.
        out.writeInt(this.contentString);
        out.writeInt(this.spannableRes);
    }
}
