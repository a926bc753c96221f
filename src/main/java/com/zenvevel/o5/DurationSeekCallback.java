/*
 * Listener for the duration seekbar. It turns the progress into whole seconds through
 * percentToRangeValue with the range 2 to 60, sets that on the preview, stores it as the dialog's
 * duration, and then recomputes the playback-duration text from duration and spins.
 */
package com.zenvevel.o5;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zenvevel.binding.WidgetCreateVideoDialogBinding;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.functions.Function1;
import kotlin.ranges.IntRange;

final class DurationSeekCallback extends Lambda implements Function1 {
   final WidgetCreateVideoDialogBinding binding;
   final VideoCreateDialog dialog;

   @Override
   public Object invoke(Object progress) {
      // A progress value that is not a Number throws ClassCastException here.
      int seconds = ViewExtensionsKt.percentToRangeValue(((Number)progress).intValue(), new IntRange(2, 60));
      this.binding.modelPreview.setDurationSeconds(seconds);
      VideoCreateDialog.setDuration(this.dialog, (float)seconds);
      VideoCreateDialog.requestDurationUpdate(this.dialog);
      return Unit.INSTANCE;
   }

   DurationSeekCallback(WidgetCreateVideoDialogBinding binding, VideoCreateDialog dialog) {
      super(1);
      this.binding = binding;
      this.dialog = dialog;
   }
}
