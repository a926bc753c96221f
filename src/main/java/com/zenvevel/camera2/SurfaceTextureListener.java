/*
 * Completes the controller's pending texture reference with the SurfaceTexture once the
 * TextureView makes it available. Size changes and frame updates are ignored.
 */
package com.zenvevel.camera2;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import kotlin.jvm.internal.Intrinsics;

final class SurfaceTextureListener implements TextureView.SurfaceTextureListener {
	final CameraController owner;

	public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
		Intrinsics.checkNotNullParameter(surfaceTexture, "surfaceTexture");
		// With no pending reference, the texture is not stored anywhere by this listener.
		ResultFuture textureRef = CameraController.getTextureRef(this.owner);
		if(textureRef != null) {
			textureRef.set(surfaceTexture);
		}

	}

	public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
		Intrinsics.checkNotNullParameter(surfaceTexture, "surfaceTexture");
	}

	public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
		Intrinsics.checkNotNullParameter(surfaceTexture, "surfaceTexture");
		// Returning false tells TextureView not to release the SurfaceTexture itself, which leaves
		// its release to the app.
		return false;
	}

	public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
		Intrinsics.checkNotNullParameter(surfaceTexture, "surfaceTexture");
	}

	public SurfaceTextureListener(CameraController controller) {
		super();
		Intrinsics.checkNotNullParameter(controller, "this$0");
		this.owner = controller;
	}
}
