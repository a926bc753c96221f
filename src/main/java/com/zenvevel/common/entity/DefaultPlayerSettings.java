/*
 * Holds five immutable settings for the player's starting state and carries them across an Android
 * Parcel. writeToParcel emits rotationMode, autorotateTime, firstFrame, ttc and reverse in that
 * order, and DefaultPlayerSettingsCreator reads them in the same order. copy builds a modified
 * instance from an existing one, choosing each field through a bit mask. equals and hashCode take
 * in every field.
 */
package com.zenvevel.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.strings.Strings;

import java.util.Objects;

/**
 * `DefaultPlayerSettings` contains parameters that control player's initial state.
 */
public final class DefaultPlayerSettings
  implements Parcelable
{
  public static final Parcelable.Creator<DefaultPlayerSettings> CREATOR = new DefaultPlayerSettingsCreator();
  private final String rotationMode;
  private final float autorotateTime;
  private final int firstFrame;
  private final float ttc;
  private final boolean reverse;
  
  public DefaultPlayerSettings(String rotationMode, float autorotateTime, int firstFrame, float ttc, boolean reverse)
  {
    // A null rotationMode throws here, including when a parcel read returns null for the string.
    Intrinsics.checkNotNullParameter(rotationMode, "rotationMode");
    this.rotationMode = rotationMode;
    this.autorotateTime = autorotateTime;
    this.firstFrame = firstFrame;
    this.ttc = ttc;
    this.reverse = reverse;
  }
  
  /**
   * Returns a copy; each set bit of paramInt2 keeps the matching value of paramDefaultPlayerSettings instead of the argument.
   */
  public static DefaultPlayerSettings copy(DefaultPlayerSettings paramDefaultPlayerSettings, String paramString, float paramFloat1, int paramInt1, float paramFloat2, boolean paramBoolean, int paramInt2)
  {
    // Mask bits map as follows: 0x1 rotationMode, 0x2 autorotateTime, 0x4 firstFrame, 0x8 ttc,
    // 0x10 reverse. For example, mask 0x5 keeps the source's rotationMode and firstFrame and takes
    // autorotateTime, ttc and reverse from the arguments. Mask 0 uses only the arguments.
    String str = paramString;
    if ((paramInt2 & 0x1) != 0) {
      str = paramDefaultPlayerSettings.rotationMode;
    }
    float f1 = paramFloat1;
    if ((paramInt2 & 0x2) != 0) {
      f1 = paramDefaultPlayerSettings.autorotateTime;
    }
    int i = paramInt1;
    if ((paramInt2 & 0x4) != 0) {
      i = paramDefaultPlayerSettings.firstFrame;
    }
    float f2 = paramFloat2;
    if ((paramInt2 & 0x8) != 0) {
      f2 = paramDefaultPlayerSettings.ttc;
    }
    boolean bool = paramBoolean;
    if ((paramInt2 & 0x10) != 0) {
      bool = paramDefaultPlayerSettings.reverse;
    }
    // The source must be non-null even when the mask is 0 and none of its fields were read.
    Objects.requireNonNull(paramDefaultPlayerSettings);
    // A null paramString with bit 0x1 clear fails here.
    Intrinsics.checkNotNullParameter(str, "rotationMode");
    return new DefaultPlayerSettings(str, f1, i, f2, bool);
  }
  
  public final float getAutorotateTime()
  {
    return this.autorotateTime;
  }
  
  public final int getFirstFrame()
  {
    return this.firstFrame;
  }
  
  public final boolean getReverse()
  {
    return this.reverse;
  }
  
  public final String getRotationMode()
  {
    return this.rotationMode;
  }
  
  public final float getTtc()
  {
    return this.ttc;
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (!(paramObject instanceof DefaultPlayerSettings)) {
      return false;
    }
    DefaultPlayerSettings localDefaultPlayerSettings = (DefaultPlayerSettings)paramObject;
    if (!Intrinsics.areEqual(this.rotationMode, localDefaultPlayerSettings.rotationMode)) {
      return false;
    }
    // Float.equals compares bit patterns, so NaN matches NaN, and 0.0f differs from -0.0f.
    if (!Intrinsics.areEqual(Float.valueOf(this.autorotateTime), Float.valueOf(localDefaultPlayerSettings.autorotateTime))) {
      return false;
    }
    if (this.firstFrame != localDefaultPlayerSettings.firstFrame) {
      return false;
    }
    if (!Intrinsics.areEqual(Float.valueOf(this.ttc), Float.valueOf(localDefaultPlayerSettings.ttc))) {
      return false;
    }
    return this.reverse == localDefaultPlayerSettings.reverse;
  }
  
  @Override
  public int hashCode()
  {
    int i = this.reverse ? 1 : 0;
    int j = this.rotationMode.hashCode();
    // Chains the hash in field order: rotationMode's hash times 31, then autorotateTime,
    // firstFrame and ttc each folded in with multiplier 31, plus 1 if reverse is true.
    return Strings.combineFloatHash(this.ttc, Strings.combineIntHash(this.firstFrame, Strings.combineFloatHash(this.autorotateTime, j * 31, 31), 31), 31) + i;
  }
  
  @Override
  public String toString()
  {
    StringBuilder localStringBuilder = Strings.newBuilder("ModelDefaultPlayerSettings(rotationMode=");
    localStringBuilder.append(this.rotationMode);
    localStringBuilder.append(", autorotateTime=");
    localStringBuilder.append(this.autorotateTime);
    localStringBuilder.append(", firstFrame=");
    localStringBuilder.append(this.firstFrame);
    localStringBuilder.append(", ttc=");
    localStringBuilder.append(this.ttc);
    localStringBuilder.append(", reverse=");
    // The helper appends reverse and the closing ')' and returns the built string.
    return Strings.appendBoolChar(localStringBuilder, this.reverse, ')');
  }
  
  @Override
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    Intrinsics.checkNotNullParameter(paramParcel, "out");
    paramParcel.writeString(this.rotationMode);
    paramParcel.writeFloat(this.autorotateTime);
    paramParcel.writeInt(this.firstFrame);
    paramParcel.writeFloat(this.ttc);
    // reverse is written as 1 or 0 because the creator reads it back with readInt.
    paramParcel.writeInt(this.reverse ? 1 : 0);
  }
}
