/*
 * Holds four immutable AR playback settings and carries them through an Android Parcel.
 * writeToParcel writes rotationMode, autorotateTime, firstFrame and hasAutoRotation in that order,
 * and PlayerSettingsCreator reads them back in the same order, so both sides must change together.
 * Equality and hashing cover all four fields, so instances behave as values.
 */
package com.zenvevel.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.strings.Strings;

/**
 * `ArPlayerSettings` contains parameters that control AR feature of the player.
 */
public final class ArPlayerSettings
  implements Parcelable
{
  public static final Parcelable.Creator<ArPlayerSettings> CREATOR = new PlayerSettingsCreator();
  private final String rotationMode;
  private final float autorotateTime;
  private final int firstFrame;
  private final boolean hasAutoRotation;
  
  public ArPlayerSettings(String rotationMode, float autorotateTime, int firstFrame, boolean hasAutoRotation)
  {
    // Rejects a null rotationMode with a Kotlin null-check exception. This also fires when a
    // parcel yields a null string, because the creator passes readString() straight through.
    Intrinsics.checkNotNullParameter(rotationMode, "rotationMode");
    this.rotationMode = rotationMode;
    this.autorotateTime = autorotateTime;
    this.firstFrame = firstFrame;
    this.hasAutoRotation = hasAutoRotation;
  }
  
  public final float getAutorotateTime()
  {
    return this.autorotateTime;
  }
  
  public final int getFirstFrame()
  {
    return this.firstFrame;
  }
  
  public final boolean getHasAutoRotation()
  {
    return this.hasAutoRotation;
  }
  
  public final String getRotationMode()
  {
    return this.rotationMode;
  }
  
  @Override
  public int describeContents()
  {
    // 0 means the parcel carries no file descriptors.
    return 0;
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (!(paramObject instanceof ArPlayerSettings)) {
      return false;
    }
    ArPlayerSettings localArPlayerSettings = (ArPlayerSettings)paramObject;
    if (!Intrinsics.areEqual(this.rotationMode, localArPlayerSettings.rotationMode)) {
      return false;
    }
    // Boxing routes the comparison through Float.equals, which compares bit patterns: two NaN
    // values count as equal, while 0.0f and -0.0f do not, unlike ==.
    if (!Intrinsics.areEqual(Float.valueOf(this.autorotateTime), Float.valueOf(localArPlayerSettings.autorotateTime))) {
      return false;
    }
    if (this.firstFrame != localArPlayerSettings.firstFrame) {
      return false;
    }
    return this.hasAutoRotation == localArPlayerSettings.hasAutoRotation;
  }
  
  @Override
  public int hashCode()
  {
    int i = this.hasAutoRotation ? 1 : 0;
    int j = this.rotationMode.hashCode();
    // Takes rotationMode's hash times 31, folds in autorotateTime and then firstFrame with
    // multiplier 31 through the Strings helpers, and adds 1 when hasAutoRotation is set.
    return Strings.combineIntHash(this.firstFrame, Strings.combineFloatHash(this.autorotateTime, j * 31, 31), 31) + i;
  }
  
  @Override
  public String toString()
  {
    StringBuilder localStringBuilder = Strings.newBuilder("ModelArPlayerSettings(rotationMode=");
    localStringBuilder.append(this.rotationMode);
    localStringBuilder.append(", autorotateTime=");
    localStringBuilder.append(this.autorotateTime);
    localStringBuilder.append(", firstFrame=");
    localStringBuilder.append(this.firstFrame);
    localStringBuilder.append(", hasAutoRotation=");
    return Strings.appendBoolChar(localStringBuilder, this.hasAutoRotation, ')');
  }
  
  @Override
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    Intrinsics.checkNotNullParameter(paramParcel, "out");
    paramParcel.writeString(this.rotationMode);
    paramParcel.writeFloat(this.autorotateTime);
    paramParcel.writeInt(this.firstFrame);
    // The flag is written as the int 1 or 0. The reader treats any non-zero int as true.
    paramParcel.writeInt(this.hasAutoRotation ? 1 : 0);
  }
}
