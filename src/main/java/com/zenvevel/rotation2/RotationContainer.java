/*
 * FrameLayout with the rotationContainer id that wraps a single RotatingDeviceIcon. The icon fills
 * the container, is centered and starts invisible. CameraPreviewLayout adds this container and
 * hands out the icon through its getter.
 */
package com.zenvevel.rotation2;

import android.content.Context;
import android.widget.FrameLayout;

import com.zenvevel.capture2.RotatingDeviceIcon;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.threedshot.R;

import kotlin.jvm.internal.Intrinsics;

public final class RotationContainer extends FrameLayout {

    private final RotatingDeviceIcon rotationView;

    public RotationContainer( Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.rotationView = new RotatingDeviceIcon(context,
                null,
                0,
                6
        );
        this.setId(R.id.rotationContainer);
        // A height of 0 leaves the size to the top and bottom constraints that CameraPreviewLayout
        // sets for this id, which stretch it to full height.
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,  0));
        this.rotationView.setId(R.id.rotation);
        this.rotationView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,  LayoutParams.MATCH_PARENT, 17));
        ViewExtensionsKt.makeInvisible(this.rotationView);
        this.addView(this.rotationView);
    }

    public final RotatingDeviceIcon getRotationView() {
        return this.rotationView;
    }

}
