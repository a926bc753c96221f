/*
 * Holds the display options for an embedded player, with defaults such as a width of "100%" and a
 * height of "600px", and makes them Parcelable so they can be passed between Android components.
 * writeToParcel flattens every field in constructor order, and CREATOR rebuilds an instance by
 * reading the same sequence back. Both sides depend only on position, so they must always change
 * together.
 */
package com.zenvevel.threedshot.domain.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ModelCodeData(
        var width: String = "100%",
        var height: String = "600px",
        var shouldAutoStartPlayer: Boolean = false,
        var hasCloseButton: Boolean = true,
        var shouldDisableLogo: Boolean = false,
        var hasAutoRotation: Boolean = false,
        var hasAutoRotationButton: Boolean = false,
        var isProductUrlEnabled: Boolean = false,
        var productUrl: String = "",
        var shouldHideFullScreen: Boolean = true,
        var hasArButton: Boolean = true,
        var autoRotateTime: Float = 10f,
        var autoRotateDelay: Float = 2f,
        var isClockwiseRotation: Boolean = true,
        var hasZoomButton: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Booleans are written as ints (true becomes 1, false becomes 0), and the float and string
     * fields are written as they are. If the write order differs from the read order in
     * createFromParcel, values silently land in the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(width)
        writeString(height)
        writeInt(if (shouldAutoStartPlayer) 1 else 0)
        writeInt(if (hasCloseButton) 1 else 0)
        writeInt(if (shouldDisableLogo) 1 else 0)
        writeInt(if (hasAutoRotation) 1 else 0)
        writeInt(if (hasAutoRotationButton) 1 else 0)
        writeInt(if (isProductUrlEnabled) 1 else 0)
        writeString(productUrl)
        writeInt(if (shouldHideFullScreen) 1 else 0)
        writeInt(if (hasArButton) 1 else 0)
        writeFloat(autoRotateTime)
        writeFloat(autoRotateDelay)
        writeInt(if (isClockwiseRotation) 1 else 0)
        writeInt(if (hasZoomButton) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ModelCodeData> {
            // Arguments are read positionally into the primary constructor. Any nonzero int
            // becomes true. The !! calls throw if the parcel holds a null string where width,
            // height or productUrl is expected.
            override fun createFromParcel(parcel: Parcel) = ModelCodeData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
            )

            // The platform fills the returned array of nulls with instances.
            override fun newArray(size: Int): Array<ModelCodeData?> = arrayOfNulls(size)
        }
    }
}
