package com.zenvevel.threedshot.domain.entity

import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * What the cover crop screen shows: the account's [name] and [profileImageUrl] drawn over the
 * cover, and the new cover, picked from the gallery ([newCoverUri]) or taken with the camera
 * ([newCoverBm]). The screen drops [newCoverBm] once it has been recycled.
 */
data class CropCoverViewParams(
        val name: String?,
        val profileImageUrl: String?,
        val newCoverUri: Uri? = null,
        var newCoverBm: Bitmap? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(profileImageUrl)
        out.writeParcelable(newCoverUri, flags)
        out.writeParcelable(newCoverBm, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CropCoverViewParams> {
            override fun createFromParcel(source: Parcel): CropCoverViewParams = CropCoverViewParams(
                    source.readString(),
                    source.readString(),
                    source.readParcelable(Uri::class.java.classLoader),
                    source.readParcelable(Bitmap::class.java.classLoader)
            )

            override fun newArray(size: Int): Array<CropCoverViewParams?> = arrayOfNulls(size)
        }
    }
}
