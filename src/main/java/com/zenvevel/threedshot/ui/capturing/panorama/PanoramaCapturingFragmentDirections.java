/*
 * Lets code outside the package build the panorama-to-edit navigation request, whose constructor
 * is package-private.
 */
package com.zenvevel.threedshot.ui.capturing.panorama;

import com.zenvevel.threedshot.domain.entity.CapturingType;

public abstract class PanoramaCapturingFragmentDirections {
    /**
     * Passes null as the last constructor argument; a null infoCacheId, filePaths or capturingType
     * throws IllegalArgumentException.
     */
    public static ActionPanoramaCapturingToEditModelFragment actionToEditModel(String infoCacheId, String[] filePaths, CapturingType capturingType, long imageContainerAddress, float rotationAngle, int inputWidth, int inputHeight, float zoomRatio) {
        return new ActionPanoramaCapturingToEditModelFragment(infoCacheId, filePaths, capturingType, imageContainerAddress, rotationAngle, inputWidth, inputHeight, zoomRatio, null);
    }
}
