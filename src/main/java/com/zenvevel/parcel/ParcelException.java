package com.zenvevel.parcel;

import android.os.Parcel;

/**
 * General exception for anything that can go wrong when parceling.
 */
public class ParcelException extends RuntimeException {
  public ParcelException(String message, Parcel p) {
    // The parcel's position and size help locate where reading went wrong.
    super(message + " Parcel: pos=" + p.dataPosition() + " size=" + p.dataSize());
  }
}
