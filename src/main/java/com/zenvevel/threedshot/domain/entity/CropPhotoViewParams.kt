package com.zenvevel.threedshot.domain.entity

import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * The photo the image crop screen opens: picked from the gallery ([newPhotoUri]) or taken with
 * the camera ([newPhotoBm]). The screen drops [newPhotoBm] once it has been recycled.
 */
data class CropPhotoViewParams(
        val newPhotoUri: Uri?,
        var newPhotoBm: Bitmap?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(newPhotoUri, flags)
        out.writeParcelable(newPhotoBm, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CropPhotoViewParams> {
            override fun createFromParcel(source: Parcel): CropPhotoViewParams = CropPhotoViewParams(
                    source.readParcelable(Uri::class.java.classLoader),
                    source.readParcelable(Bitmap::class.java.classLoader)
            )

            override fun newArray(size: Int): Array<CropPhotoViewParams?> = arrayOfNulls(size)
        }
    }
}
