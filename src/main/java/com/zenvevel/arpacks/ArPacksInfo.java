/*
 * Holds the file locations for one AR model: a color meta pack with its color packs, and a mask
 * meta pack with its mask packs. Instances are immutable value holders. Equality, hashing and the
 * text form cover all four fields, so two infos with equal files and equal lists in the same order
 * compare equal. ArPacksLoader reads the meta pack paths and picks entries from the pack lists by
 * the position of each parsed level.
 */
package com.zenvevel.arpacks;

import com.zenvevel.strings.Strings;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.List;

public final class ArPacksInfo {
  private final File colorMetaPack;
  private final List<File> colorPacks;
  private final File masksMetaPack;
  private final List<File> masksPacks;
  
  /**
   * Rejects any null argument with an exception before storing anything. The lists are stored as
   * given, so later changes the caller makes to them show through the getters.
   */
  public ArPacksInfo(File colorMetaPack, List<? extends File> colorPacks,
                     File masksMetaPack, List<? extends File> masksPacks) {
    Intrinsics.checkNotNullParameter(colorMetaPack, "colorMetaPack");
    Intrinsics.checkNotNullParameter(colorPacks, "colorPacks");
    Intrinsics.checkNotNullParameter(masksMetaPack, "masksMetaPack");
    Intrinsics.checkNotNullParameter(masksPacks, "masksPacks");
    this.colorMetaPack = colorMetaPack;
    this.colorPacks = (List<File>) colorPacks;
    this.masksMetaPack = masksMetaPack;
    this.masksPacks = (List<File>) masksPacks;
  }
  
  public final File getColorMetaPack() {
    return this.colorMetaPack;
  }
  
  public final List<File> getColorPacks() {
    return this.colorPacks;
  }
  
  public final File getMasksMetaPack() {
    return this.masksMetaPack;
  }
  
  public final List<File> getMasksPacks() {
    return this.masksPacks;
  }
  
  @Override
  public boolean equals(Object o) {
    if(this == o)
      return true;
    if(!(o instanceof ArPacksInfo))
      return false;
    ArPacksInfo otherPacksInfo = (ArPacksInfo)o;
    if(!Intrinsics.areEqual(this.colorMetaPack, otherPacksInfo.colorMetaPack))
      return false;
    if(!Intrinsics.areEqual(this.colorPacks, otherPacksInfo.colorPacks))
      return false;
    if(!Intrinsics.areEqual(this.masksMetaPack, otherPacksInfo.masksMetaPack))
      return false;
    if(!Intrinsics.areEqual(this.masksPacks, otherPacksInfo.masksPacks))
      return false;
    return true;
  }
  
  @Override
  public int hashCode() {
    // Combines the four field hashes with the usual multiply-by-31 chain, in the same field order
    // that equals checks. No null guard is needed because the constructor refuses nulls.
    return (((((this.colorMetaPack.hashCode() * 31 + this.colorPacks.hashCode()) * 31) + this.masksMetaPack.hashCode()) * 31) + this.masksPacks.hashCode());
  }
  
  @Override
  public String toString() {
    return (Strings.newBuilder("ArPacksInfo(colorMetaPack=").append(this.colorMetaPack).append(", colorPacks=").append(this.colorPacks).append(", masksMetaPack=").append(this.masksMetaPack).append(", masksPacks=").append(this.masksPacks).append(')').toString());
  }
  
}
