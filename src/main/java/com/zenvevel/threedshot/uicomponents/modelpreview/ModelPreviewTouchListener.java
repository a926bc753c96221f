/*
 * Routes every touch on the preview to ModelPreviewView.handleTouch.
 */
package com.zenvevel.threedshot.uicomponents.modelpreview;

import android.view.MotionEvent;
import android.view.View;

public final class ModelPreviewTouchListener implements View.OnTouchListener {
	public final ModelPreviewView view;
	@Override
	public final boolean onTouch(View touchedView, MotionEvent event) {
		ModelPreviewView.handleTouch(this.view, touchedView, event);
		// Returning true consumes the event, so the touched view's own touch handling does not
		// run.
		return true;
	}

	public ModelPreviewTouchListener(ModelPreviewView view) {
		this.view = view;
	}
}
