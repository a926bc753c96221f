package com.zenvevel.nativeframework.packing;

/**
 * Lower and upper bounds with an associated pack size in bytes.
 */
public class PackSizeRange {


  /**
   * Lower bound.
   */
  public int lowerBound = 0;

  /**
   * Upper bound.
   */
  public int upperBound = 0;

  /**
   * Pack size in bytes.
   */
  public int packSizeInBytes = 0;


  /**
   * @param lowerBound      Lower bound.
   * @param upperBound      Upper bound.
   * @param packSizeInBytes Pack size in bytes.
   */
  public PackSizeRange(int lowerBound, int upperBound, int packSizeInBytes) {
    // Values are stored unchecked; the presets use -1 as an upper bound, so bounds need not be
    // ordered or positive.
    this.lowerBound = lowerBound;
    this.upperBound = upperBound;
    this.packSizeInBytes = packSizeInBytes;
  }


}
