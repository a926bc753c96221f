/*
 * Rebuilds ArPlayerSettings from a Parcel, reading a string, float, int and int in the order the
 * class writes them.
 */
package com.zenvevel.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerSettingsCreator
  implements Parcelable.Creator
{
  @Override
  public Object createFromParcel(Parcel paramParcel)
  {
    Intrinsics.checkNotNullParameter(paramParcel, "parcel");
    // Java evaluates arguments left to right, so the reads happen in parcel order. The last int
    // becomes true when it is non-zero.
    return new ArPlayerSettings(paramParcel.readString(), paramParcel.readFloat(), paramParcel.readInt(), paramParcel.readInt() != 0);
  }
  
  @Override
  public Object[] newArray(int paramInt)
  {
    return new ArPlayerSettings[paramInt];
  }
}
