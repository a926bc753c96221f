/*
 * Forwards every touch on the field to ClearableEditText.onClearTouch.
 */
package com.zenvevel.threedshot.uicomponents.edittext;

import android.view.MotionEvent;
import android.view.View;

public final class ClearEditTextTouchListener implements View.OnTouchListener {
	public final ClearableEditText editText;
	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		ClearableEditText.onClearTouch(this.editText, view, event);
		// Returning false leaves the event unconsumed, so the EditText still runs its own touch
		// handling afterwards.
		return false;
	}

	public ClearEditTextTouchListener(ClearableEditText editText) {
		this.editText = editText;
	}
}
