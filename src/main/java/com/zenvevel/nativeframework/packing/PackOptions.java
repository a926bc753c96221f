package com.zenvevel.nativeframework.packing;

import com.zenvevel.nativeframework.utils.IntMap;
import com.zenvevel.resize.ResizeModes;

import java.util.HashMap;
import java.util.Map;

/**
 * Represents the options for packing.
 *
 * @see PackOption
 */
public class PackOptions {

  /**
   * Only options that were set are present; calling a setter again overwrites the earlier value.
   */
  private Map<PackOption, Integer> options = new HashMap<>();

  /**
   * Serialize object to {@link IntMap}.
   *
   * @return Object.
   */
  public IntMap<PackOption> toIntMap() {
    // Returns a new IntMap on each call; the caller has to release it, as PackingQueue does.
    IntMap<PackOption> map = new IntMap<>();
    map.setAll(options);
    return map;
  }

  /**
   * Sets the option for the first subpack images count.
   *
   * @param count First subpack images count.
   */
  public void setFirstSubPackImagesCount(int count) {
    options.put(PackOption.firstSubPackImagesCount, count);
  }

  /**
   * Sets the three options for lower and upper bound, and pack size in bytes.
   *
   * @param sizeRange Values.
   */
  public void setSizeRange(PackSizeRange sizeRange) {
    options.put(PackOption.lowerBound, sizeRange.lowerBound);
    options.put(PackOption.upperBound, sizeRange.upperBound);
    options.put(PackOption.packSizeInBytes, sizeRange.packSizeInBytes);
  }

  /**
   * Sets the option for resize mode.
   *
   * @param mode Resize mode.
   */
  public void setResizeMode(int mode) {
    // Stores the converted native mode, not the value passed in.
    options.put(PackOption.resizeMode, ResizeModes.toNativeMode(mode));
  }

  /**
   * Sets the option for the start frame index.
   *
   * @param index Start frame index.
   */
  public void setStartFrameIndex(int index) {
    options.put(PackOption.startFrameIndex, index);
  }

  /**
   * Sets the option for subpack size in bytes.
   *
   * @param size Subpack size in bytes.
   */
  public void setSubPackSizeInBytes(int size) {
    options.put(PackOption.subPackSizeInBytes, size);
  }

  /**
   * Sets the option for the JPEG quality of the preview frame.
   *
   * @param quality Quality, 0 to 100.
   */
  public void setPreviewQuality(int quality) {
    options.put(PackOption.previewQuality, quality);
  }

  /**
   * Sets the option for the number of worker threads the packer uses.
   *
   * @param count Worker count.
   */
  public void setWorkerCount(int count) {
    options.put(PackOption.workerCount, count);
  }

}
