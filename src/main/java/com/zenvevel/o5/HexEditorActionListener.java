/*
 * Handles the hex field's editor action. On Done (actionId 6, EditorInfo.IME_ACTION_DONE) with
 * non-empty text, it posts a HexValidateTask and returns false, leaving the action unconsumed. Any
 * other action, and Done on empty text, returns true and is consumed without effect.
 */
package com.zenvevel.o5;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class HexEditorActionListener implements TextView.OnEditorActionListener {
   final ColorPickerDialog dialog;

   @Override
   public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
      if(actionId == 6) {
         CharSequence text = textView.getText();
         Intrinsics.checkNotNullExpressionValue(text, "textView.text");
         boolean hasText;
         if(text.length() > 0) {
            hasText = true;
         } else {
            hasText = false;
         }

         if(hasText) {
            View content = this.dialog.getCurrentView();
            if(content != null) {
               content.post(new HexValidateTask(this.dialog));
            }

            return false;
         }
      }

      return true;
   }

   public HexEditorActionListener(ColorPickerDialog dialog) {
      this.dialog = dialog;
   }
}
