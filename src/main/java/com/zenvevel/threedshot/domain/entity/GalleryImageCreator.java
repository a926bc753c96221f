/*
 * Rebuilds GalleryImage objects from a Parcel and allocates arrays of them.
 */
package com.zenvevel.threedshot.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryImageCreator implements Parcelable.Creator<GalleryImage> {

    @Override
    public final GalleryImage[] newArray(int size) {
        return new GalleryImage[size];
    }

    @Override
    public final GalleryImage createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads id, name, path in the order writeToParcel wrote them; reordering either side swaps
        // name and path.
        return new GalleryImage(parcel.readLong(), parcel.readString(), parcel.readString());
    }
}
