/*
 * Gives Parcelable subclasses a final describeContents that always returns 0.
 */
package com.zenvevel.parcel;

import android.os.Parcelable;

public abstract class AbstractParcelable implements Parcelable {
  @Override
  public final int describeContents() {
    return 0;
  }
}
