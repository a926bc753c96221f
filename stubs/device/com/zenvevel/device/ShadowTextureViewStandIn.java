// Stand-in for the phone's hardware-drawn TextureView: once the view is on screen its surface texture becomes available.
package com.zenvevel.device;

import android.graphics.SurfaceTexture;
import android.view.TextureView;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowTextureView;
import org.robolectric.util.reflector.Accessor;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * On a phone a TextureView makes its SurfaceTexture when it is first drawn in a window, and tells
 * its listener then (onSurfaceTextureAvailable). This host draws no hardware layers, so the view
 * does it right after it is attached (or, when attached already, after a listener is set). The
 * texture has no consumer: camera preview frames sent to it go nowhere, as on a hidden screen.
 */
@Implements(value = TextureView.class)
public class ShadowTextureViewStandIn extends ShadowTextureView {
    @RealObject private TextureView view;

    @Implementation
    protected void onAttachedToWindow() {
        reflector(TextureViewReflector.class, view).onAttachedToWindow();
        view.post(this::makeSurface);
    }

    @Implementation
    protected void setSurfaceTextureListener(TextureView.SurfaceTextureListener listener) {
        reflector(TextureViewReflector.class, view).setSurfaceTextureListener(listener);
        if (view.isAttachedToWindow()) view.post(this::makeSurface);
    }

    private void makeSurface() {
        TextureViewReflector fields = reflector(TextureViewReflector.class, view);
        TextureView.SurfaceTextureListener listener = view.getSurfaceTextureListener();
        if (fields.getSurface() != null || listener == null || !view.isAttachedToWindow()) return;
        SurfaceTexture texture = new SurfaceTexture(false);
        texture.setDefaultBufferSize(view.getWidth(), view.getHeight());
        fields.setSurface(texture);
        listener.onSurfaceTextureAvailable(texture, view.getWidth(), view.getHeight());
    }

    @ForType(TextureView.class)
    interface TextureViewReflector {
        @Direct
        void onAttachedToWindow();

        @Direct
        void setSurfaceTextureListener(TextureView.SurfaceTextureListener listener);

        @Accessor("mSurface")
        SurfaceTexture getSurface();

        @Accessor("mSurface")
        void setSurface(SurfaceTexture surface);
    }
}
