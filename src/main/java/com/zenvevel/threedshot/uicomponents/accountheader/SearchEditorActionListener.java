/*
 * Handles the keyboard action on a SearchCardView's text field.
 */
package com.zenvevel.threedshot.uicomponents.accountheader;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

  final SearchCardView header;

  public SearchEditorActionListener(SearchCardView searchCardView) {
    this.header = searchCardView;
  }

  @Override
  public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
    // Action id 6 is EditorInfo.IME_ACTION_DONE. Only Done with non-empty text clears the field's
    // focus and returns false; empty text or any other action returns true, which marks the action
    // consumed.
    if (actionId == 6) {
      CharSequence text = view.getText();
      Intrinsics.checkNotNullExpressionValue(text, "textView.text");
      if (text.length() > 0) {
        SearchCardView.getEditText(this.header).clearFocus();
        return false;
      }
    }
    return true;
  }
}
