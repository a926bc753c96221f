/*
 * Keys under which PackOptions stores integer values before conversion to an IntMap.
 */
package com.zenvevel.nativeframework.packing;

/**
 * Keys of the packing options.
 */
public enum PackOption {
  packSizeInBytes, subPackSizeInBytes, firstSubPackImagesCount, startFrameIndex,
  useCompressedDataAsIs, lowerBound, upperBound, resizeMode, previewQuality, workerCount
}
