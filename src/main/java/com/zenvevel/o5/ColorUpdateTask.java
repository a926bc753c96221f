/*
 * Runnable that ColorChangeCallback posts with a picker hex string; run shows it on the dialog's
 * card and hex field without touching the picker, and throws NullPointerException if either field
 * is null.
 */
package com.zenvevel.o5;

import kotlin.jvm.internal.Intrinsics;

public final class ColorUpdateTask implements Runnable {
   public final ColorPickerDialog dialog;
   public final String hex;

   @Override
   public final void run() {
      ColorPickerDialog dialog = this.dialog;
      String hex = this.hex;
      Intrinsics.checkNotNullParameter(dialog, "this$0");
      Intrinsics.checkNotNullParameter(hex, "$it");
      ColorPickerDialog.applyColor(dialog, hex);
   }

   public ColorUpdateTask(ColorPickerDialog dialog, String hex) {
      this.dialog = dialog;
      this.hex = hex;
   }
}
