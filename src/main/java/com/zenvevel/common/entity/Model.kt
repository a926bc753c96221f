/*
 * Model is a Parcelable entity that writeToParcel flattens and ParcelCreator rebuilds by reading
 * the same values in the same order. The nested DefaultPlayerSettings always writes itself inline.
 * The optional ArPlayerSettings is preceded by a presence flag. Booleans travel as ints, and
 * Access travels as its constant name.
 */
package com.zenvevel.common.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * title, access, status and sku are var, so a parcel captures whatever values they hold at write
 * time.
 */
data class Model(
        val id: String,
        var title: String,
        val owner: String,
        val embed: String,
        var access: Access,
        var status: String,
        var sku: String?,
        val playerSettings: DefaultPlayerSettings,
        val arPlayerSettings: ArPlayerSettings?,
        val bgColor: String,
        val width: Int,
        val height: Int,
        val canBeSaved: Boolean,
        val uploadType: String?,
        val hasAr: Boolean,
        val application: String
) : Parcelable {

        companion object {

                @Suppress("UNUSED")
                @JvmField
                val CREATOR: Parcelable.Creator<Model> = ParcelCreator()

                private class ParcelCreator : Parcelable.Creator<Model> {
                        // Reads must mirror writeToParcel exactly, because moving one read shifts
                        // every later value. A null string for a non-null field fails at !!.
                        // Access.valueOf throws if the stored name matches no constant.
                        override fun createFromParcel(parcel: Parcel): Model {
                                return Model(
                                        id = parcel.readString()!!,
                                        title = parcel.readString()!!,
                                        owner = parcel.readString()!!,
                                        embed = parcel.readString()!!,
                                        access = Access.valueOf(parcel.readString()!!),
                                        status = parcel.readString()!!,
                                        sku = parcel.readString(),
                                        playerSettings = DefaultPlayerSettings.CREATOR.createFromParcel(parcel),
                                        arPlayerSettings = if (parcel.readInt() == 0) null else ArPlayerSettings.CREATOR.createFromParcel(parcel),
                                        bgColor = parcel.readString()!!,
                                        width = parcel.readInt(),
                                        height = parcel.readInt(),
                                        canBeSaved = parcel.readInt() != 0,
                                        uploadType = parcel.readString(),
                                        hasAr = parcel.readInt() != 0,
                                        application = parcel.readString()!!
                                )
                        }

                        // Returns an array of nulls of the requested size for the framework to
                        // fill.
                        override fun newArray(size: Int): Array<Model?> = arrayOfNulls(size)
                }
        }

        /**
         * Constants are parcelled by name, so renaming one makes valueOf fail on parcels that hold
         * the old name.
         */
        enum class Access {
                @Suppress("unused")
                PUBLIC,
                @Suppress("unused")
                PRIVATE,
                @Suppress("unused")
                UNLISTED
        }

        /**
         * Returns 0, reporting no file descriptors in the parcel.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(id)
                out.writeString(title)
                out.writeString(owner)
                out.writeString(embed)
                out.writeString(access.name)
                out.writeString(status)
                // writeString accepts null, so a null sku reads back as null through readString;
                // uploadType works the same way.
                out.writeString(sku)
                playerSettings.writeToParcel(out, flags)
                // When the value is null, only 0 is written and the next value is bgColor;
                // otherwise 1 is followed by the settings' own fields.
                if (arPlayerSettings == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        arPlayerSettings.writeToParcel(out, flags)
                }

                out.writeString(bgColor)
                out.writeInt(width)
                out.writeInt(height)
                // true becomes 1 and false becomes 0, and the reader treats any nonzero value as
                // true.
                out.writeInt(if (canBeSaved) 1 else 0)
                out.writeString(uploadType)
                out.writeInt(if (hasAr) 1 else 0)
                out.writeString(application)
        }
}
