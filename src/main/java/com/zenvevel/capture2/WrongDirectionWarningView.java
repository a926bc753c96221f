/*
 * Builds a hidden, padded warning panel, turned 90 degrees, that holds one centered black text
 * label. setLabelRotation turns only the label and leaves the panel's own rotation as it is.
 */
package com.zenvevel.capture2;

import android.view.Gravity;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class WrongDirectionWarningView extends FrameLayout {
  private final AppCompatTextView label;

  public WrongDirectionWarningView(Context context) {
    super(context);
    Intrinsics.checkNotNullParameter(context, "context");
    label = new AppCompatTextView(context, null);
    setId(R.id.warningContainer);
    setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.bg_capturing_warning_container));
    // The padding of 40 is in raw pixels, not dp, on every side.
    setPadding(40, 40, 40, 40);
    setRotation(90.0F);
    // The panel starts invisible and is not seen until its visibility is changed elsewhere.
    ViewExtensionsKt.makeInvisible(this);
    label.setText(label.getResources().getString(R.string.threedshot_messages_wrong_direction));
    AppUtils.setFont(label, R.font.roboto_light);
    label.setGravity(Gravity.CENTER);
    label.setTextColor(ViewExtensionsKt.getColorCompat(context, R.color.black));
    addView(label);
  }

  public final void setLabelRotation(float rotation) {
    label.setRotation(rotation);
  }
}
