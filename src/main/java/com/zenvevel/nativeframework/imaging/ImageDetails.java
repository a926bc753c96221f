/*
 * Carries the width and height of a raw image from a four-slot native array; the no-arg form
 * leaves both at 0.
 */
package com.zenvevel.nativeframework.imaging;

import com.zenvevel.enums.UnboxedEnums;

public class ImageDetails {

  public int width = 0;
  public int height = 0;

  public ImageDetails() {}

  public ImageDetails(long[] arr) {
    this.width = (int)arr[0];
    this.height = (int)arr[1];

    // An index in slot 2 outside the layout table throws ArrayIndexOutOfBoundsException.
    final int layout = UnboxedEnums.channelsLayoutValues()[(int) arr[2]];
    final long flags = arr[3];
  }

}
