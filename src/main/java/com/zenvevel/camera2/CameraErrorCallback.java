/*
 * Error sink handed to the image saver during continuous capture: each throwable is recorded
 * through the controller's logger and its stack trace is printed.
 */
package com.zenvevel.camera2;

import com.zenvevel.analytics.CrashlyticsErrorReporter;
import com.zenvevel.analytics.ErrorReporter;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.nativeframework.callbacks.DefaultThrowableCallback;

public final class CameraErrorCallback implements DefaultThrowableCallback {
	public final CameraController owner;

	public final void invoke(Throwable throwable) {
		CameraController controller = this.owner;
		Intrinsics.checkNotNullParameter(controller, "this$0");
		// The logger is cast to CrashlyticsErrorReporter below, so any other ErrorReporter
		// implementation ends in a ClassCastException.
		ErrorReporter logger = CameraController.getLogger(controller);
		Intrinsics.checkNotNullExpressionValue(throwable, "saveThrowable");
		((CrashlyticsErrorReporter) logger).recordException(throwable);
		throwable.printStackTrace();
	}

	public CameraErrorCallback(CameraController owner) {
		this.owner = owner;
	}
}
