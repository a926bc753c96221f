/*
 * Modes the image listener dispatches on: calibration reverts to preview after one frame, and
 * preview frames are simply closed.
 */
package com.zenvevel.camera2;

enum CaptureMode {
	CALIBRATION,
	PREVIEW,
	SINGLE_PHOTO,
	CONTINUOUS_CAPTURING;

}
