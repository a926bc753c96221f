/*
 * Runnable posted by HexEditorActionListener that normalises and applies the typed hex code on the
 * UI thread.
 */
package com.zenvevel.o5;

final class HexValidateTask implements Runnable {
   final ColorPickerDialog dialog;

   @Override
   public final void run() {
      ColorPickerDialog.applyTypedHex(this.dialog);
   }

   HexValidateTask(ColorPickerDialog dialog) {
      this.dialog = dialog;
   }
}
