/*
 * Shows the clear icon of a ClearableEditText when the field gains focus and hides it when focus
 * leaves, but only while the field holds text. When the text is null or empty, focus changes leave
 * the icon as it is.
 */
package com.zenvevel.threedshot.uicomponents.edittext;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ClearEditTextFocusListener implements View.OnFocusChangeListener {
	public final ClearableEditText editText;
	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		ClearableEditText target = this.editText;
		int drawableStartIndex = ClearableEditText.DRAWABLE_START_INDEX;
		Intrinsics.checkNotNullParameter(target, "this$0");
		CharSequence text = target.getText();
		boolean hasText;
		if (text != null) {
			if (text.length() == 0) {
				hasText = true;
			} else {
				hasText = false;
			}

			// The two flips leave hasText true exactly when the text is non-empty. For "ab", the
			// length is 2, so the first value is false and the flip makes it true.
			if (hasText) {
				hasText = false;
			} else {
				hasText = true;
			}

			if (hasText) {
				if (!hasFocus) {
					target.hideClearIcon();
				} else {
					target.showClearIcon();
				}
			}
		}

	}

	public ClearEditTextFocusListener(ClearableEditText editText) {
		this.editText = editText;
	}
}
