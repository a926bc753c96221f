/*
 * Forwards each hex string the color picker reports to the dialog's display by posting a
 * ColorUpdateTask on the dialog's current view, so the card and hex field update on the UI thread;
 * with no current view the change is dropped.
 */
package com.zenvevel.o5;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zenvevel.functions.Function1;

final class ColorChangeCallback extends Lambda implements Function1 {
   final ColorPickerDialog dialog;

   @Override
   public Object invoke(Object value) {
      String hex = (String)value;
      Intrinsics.checkNotNullParameter(hex, "it");
      View content = this.dialog.getCurrentView();
      if(content != null) {
         ColorPickerDialog owner = this.dialog;
         content.post(new ColorUpdateTask(owner, hex));
      }

      return Unit.INSTANCE;
   }

   ColorChangeCallback(ColorPickerDialog dialog) {
      super(1);
      this.dialog = dialog;
   }
}
