/*
 * Receives creation results: file names, a wrapped native image container, an rms value and four
 * ints.
 */
package com.zenvevel.nativeframework.callbacks;

import com.zenvevel.nativeframework.imaging.CompressedImageContainer;

public interface ObjectCreatorCompleteCallback {

    void onReceive(String[] files, CompressedImageContainer images, float rms,
                   int aI, int aL, int aT, int aAE);

}
