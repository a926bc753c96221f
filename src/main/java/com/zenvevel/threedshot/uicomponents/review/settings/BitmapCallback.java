/*
 * One-argument callback that stores each bitmap delivered by the player view as the color picker's
 * source bitmap. LayoutSetupListener installs it as the player's bitmap listener.
 */
package com.zenvevel.threedshot.uicomponents.review.settings;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zenvevel.functions.Function1;

final class BitmapCallback extends Lambda implements Function1 {
          final ReviewSettingsView.ColorPickerView owner;

          @Override
          public Object invoke(Object value) {
                    // A non-Bitmap argument fails this cast, and a null one fails the check below,
                    // before the picker is touched.
                    Bitmap bitmap = (Bitmap) value;
                    Intrinsics.checkNotNullParameter(bitmap, "newBm");
                    ReviewSettingsView.ColorPickerView.setSourceBitmap(this.owner, bitmap);
                    return Unit.INSTANCE;
          }

          BitmapCallback(ReviewSettingsView.ColorPickerView owner) {
                    super(1);
                    this.owner = owner;
          }
}
