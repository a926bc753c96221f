/*
 * Runnable that applies a fixed zoom ratio through controller.setZoomRatio when run, so the zoom
 * change can be posted to another thread.
 */
package com.zenvevel.camera2;

import kotlin.jvm.internal.Intrinsics;

public final class ZoomTask implements Runnable {
	public final CameraController owner;
	public final float zoom;

	public final void run() {
		CameraController controller = this.owner;
		float zoomValue = this.zoom;
		Intrinsics.checkNotNullParameter(controller, "this$0");
		controller.setZoomRatio(zoomValue);
	}

	public ZoomTask(CameraController owner, float zoom) {
		this.owner = owner;
		this.zoom = zoom;
	}
}
