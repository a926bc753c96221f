/*
 * Carries width and height read from a four-slot native array. Slots 2 and 3 are looked up as
 * indexes into the color mode and image format tables, and an index outside a table throws.
 */
package com.zenvevel.nativeframework.imaging;

import com.zenvevel.enums.UnboxedEnums;

public class ImageInfo {
  public int width = 0;
  public int height = 0;

  public ImageInfo(long[] arr) {
    this.width = (int) arr[0];
    this.height = (int) arr[1];

    final int colorMode = UnboxedEnums.colorModeValues()[(int) arr[2]];
    final int imageFormat = UnboxedEnums.imageFormatValues()[(int) arr[3]];
  }
}
