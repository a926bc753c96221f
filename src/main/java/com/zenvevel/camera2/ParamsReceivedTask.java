/*
 * Runnable that defers controller.requestParams(onParamsReceived) until it runs, so the request
 * can be posted to a Handler or executor. Both references are fixed at construction.
 */
package com.zenvevel.camera2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ParamsReceivedTask implements Runnable {
	public final CameraController owner;
	public final Function1 onParamsReceived;

	public final void run() {
		CameraController controller = this.owner;
		Function1 callback = this.onParamsReceived;
		Intrinsics.checkNotNullParameter(controller, "this$0");
		// The callback is null-checked at run time, not at construction, so a null callback fails
		// only when the task executes.
		Intrinsics.checkNotNullParameter(callback, "$onParamsReceived");
		controller.requestParams(callback);
	}

	public ParamsReceivedTask(CameraController owner, Function1 onParamsReceived) {
		this.owner = owner;
		this.onParamsReceived = onParamsReceived;
	}
}
