/*
 * Defers a selection: when run, it calls selectAt on the preview with the point captured at
 * construction.
 */
package com.zenvevel.threedshot.uicomponents.modelpreview;

import android.graphics.PointF;

import kotlin.jvm.internal.Intrinsics;

public final class PointTouchRunnable implements Runnable {
	public final ModelPreviewView view;
	/**
	 * The point is held by reference, so changes made to it before run are seen by selectAt.
	 */
	public final PointF point;
	@Override
	public void run() {
		ModelPreviewView previewView = this.view;
		PointF point = this.point;
		Intrinsics.checkNotNullParameter(previewView, "this$0");
		Intrinsics.checkNotNullParameter(point, "$point");
		previewView.selectAt(point);
	}

	public PointTouchRunnable(ModelPreviewView view, PointF point) {
		this.view = view;
		this.point = point;
	}
}
