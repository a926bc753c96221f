/*
 * FrameLayout set up entirely in its constructor with the orientationInfoOverlay id, 0.6 alpha and
 * a black drawable background.
 */
package com.zenvevel.overlay;

import android.content.Context;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import com.zenvevel.threedshot.R;

public final class OrientationInfoLayout extends FrameLayout {
    public OrientationInfoLayout(Context context) {
        super(context);
        setId(R.id.orientationInfoOverlay);
        // Alpha applies to the whole view, children included.
        setAlpha(0.6f);
        Context context2 = context;
        setBackground(ContextCompat.getDrawable(context2, R.color.black));
    }
}
