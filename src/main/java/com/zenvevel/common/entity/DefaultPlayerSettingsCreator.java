/*
 * Rebuilds DefaultPlayerSettings from a Parcel by reading a string, float, int, float and int, in
 * exactly the order writeToParcel wrote them. A change in either order would shift every later
 * value.
 */
package com.zenvevel.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultPlayerSettingsCreator
  implements Parcelable.Creator
{
  @Override
  public Object createFromParcel(Parcel paramParcel)
  {
    Intrinsics.checkNotNullParameter(paramParcel, "parcel");
    String str = paramParcel.readString();
    float f1 = paramParcel.readFloat();
    int i = paramParcel.readInt();
    float f2 = paramParcel.readFloat();
    boolean bool;
    // Any non-zero int counts as true, which matches the 1 or 0 the writer emits.
    if (paramParcel.readInt() != 0) {
      bool = true;
    } else {
      bool = false;
    }
    return new DefaultPlayerSettings(str, f1, i, f2, bool);
  }
  
  @Override
  public Object[] newArray(int paramInt)
  {
    return new DefaultPlayerSettings[paramInt];
  }
}
