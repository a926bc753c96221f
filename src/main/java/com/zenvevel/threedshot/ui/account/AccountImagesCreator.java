/*
 * Parcelable creator for AccountImages; it reads the profile image first and then the cover,
 * matching the write order in AccountImages.writeToParcel.
 */
package com.zenvevel.threedshot.ui.account;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public final class AccountImagesCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Both reads use AccountImages' class loader to resolve the Bitmap class; either value may
        // come back null.
        return new AccountImages((Bitmap) parcel.readParcelable(AccountImages.class.getClassLoader()), (Bitmap) parcel.readParcelable(AccountImages.class.getClassLoader()));
    }

    @Override
    public Object[] newArray(int size) {
        return new AccountImages[size];
    }
}
