/*
 * Completes the controller's pending session reference once a CameraCaptureSession finishes
 * configuring, whether or not it succeeded, which releases whoever waits on that reference.
 */
package com.zenvevel.camera2;

import android.hardware.camera2.CameraCaptureSession;

import kotlin.jvm.internal.Intrinsics;

final class CaptureSessionStateCallback extends CameraCaptureSession.StateCallback {
	final CameraController owner;

	public void onConfigured(CameraCaptureSession session) {
		Intrinsics.checkNotNullParameter(session, "session");
		ResultFuture sessionRef = CameraController.getSessionRef(this.owner);
		if(sessionRef != null) {
			sessionRef.set(session);
		}

	}

	/**
	 * Failure completes the reference with the session exactly as onConfigured does, so the waiter
	 * wakes either way.
	 */
	public void onConfigureFailed(CameraCaptureSession session) {
		Intrinsics.checkNotNullParameter(session, "session");
		ResultFuture sessionRef = CameraController.getSessionRef(this.owner);
		if(sessionRef != null) {
			sessionRef.set(session);
		}

	}

	public CaptureSessionStateCallback(CameraController controller) {
		super();
		Intrinsics.checkNotNullParameter(controller, "this$0");
		this.owner = controller;
	}
}
