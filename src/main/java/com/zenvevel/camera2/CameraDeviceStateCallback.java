/*
 * Relays CameraDevice lifecycle events into its CameraController. Opening stores the device and
 * completes the controller's pending characteristics reference with the matching front or back
 * characteristics. Disconnection and errors store the device and then trigger the controller's
 * close path. Errors are also passed as a Throwable to the optional error callback, and closing
 * does nothing beyond the null check.
 */
package com.zenvevel.camera2;

import android.hardware.camera2.CameraDevice;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class CameraDeviceStateCallback extends CameraDevice.StateCallback {
	final CameraController owner;

	public void onDisconnected(CameraDevice camera) {
		Intrinsics.checkNotNullParameter(camera, "camera");
		// Stores the reporting device first and only then triggers the close, the same order
		// onError uses.
		CameraController.setCameraDevice(this.owner, camera);
		CameraController.triggerCloseCamera(this.owner);
	}

	public void onError(CameraDevice camera, int error) {
		Intrinsics.checkNotNullParameter(camera, "camera");
		CameraController.setCameraDevice(this.owner, camera);
		CameraController.triggerCloseCamera(this.owner);
		Function1<Throwable, Unit> errorCallback = this.owner.getErrorCallback();
		if(errorCallback != null) {
			// The message carries only the numeric code, so error 3 becomes "Camera error, code
			// 3".
			errorCallback.invoke(new Throwable("Camera error, code " + error));
		}

	}

	public void onOpened(CameraDevice camera) {
		Intrinsics.checkNotNullParameter(camera, "camera");
		CameraController.setCameraDevice(this.owner, camera);
		ResultFuture characteristicsRef = CameraController.getCharacteristicsRef(this.owner);
		// With no pending reference, the opened device is only stored.
		if(characteristicsRef != null) {
			String id = camera.getId();
			Intrinsics.checkNotNullExpressionValue(id, "camera.id");
			// The front id is checked first. An id matching neither camera completes the reference
			// with null, so a thread blocked in get() still wakes and receives null.
			characteristicsRef.set(!Intrinsics.areEqual(id, CameraController.getFrontCameraId(this.owner)) && !Intrinsics.areEqual(id, CameraController.getBackCameraId(this.owner)) ?
			             null : (Intrinsics.areEqual(id, CameraController.getFrontCameraId(this.owner)) ? CameraController.getFrontCharacteristics(this.owner) : CameraController.getBackCharacteristics(this.owner)));
		}

	}

	public void onClosed(CameraDevice camera) {
		Intrinsics.checkNotNullParameter(camera, "camera");
	}

	public CameraDeviceStateCallback(CameraController controller) {
		super();
		Intrinsics.checkNotNullParameter(controller, "this$0");
		this.owner = controller;
	}

}
