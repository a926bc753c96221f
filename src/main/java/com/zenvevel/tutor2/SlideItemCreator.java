/*
 * Rebuilds SpannableSlideItem objects from a Parcel by reading two ints in the order writeToParcel
 * writes them, contentString then spannableRes, and allocates typed arrays of the requested size.
 */
package com.zenvevel.tutor2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SlideItemCreator implements Parcelable.Creator<SpannableSlideItem> {

    @Override
    public SpannableSlideItem createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new SpannableSlideItem(parcel.readInt(), parcel.readInt());
    }

    @Override
    public SpannableSlideItem[] newArray(int size) {
        return new SpannableSlideItem[size];
    }
}
