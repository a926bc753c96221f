/*
 * Finishes setting up a ModelPreviewView once a layout pass finds image info for its current
 * frame. Until both the container and that info exist, each layout callback does nothing and the
 * listener stays registered. Once they do, it starts gestures, queues the container load, sizes
 * the view from the frame's width and height, and applies the current frame. It then unregisters
 * itself so the setup runs once.
 */
package com.zenvevel.threedshot.uicomponents.modelpreview;

import android.util.Size;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.zenvevel.nativeframework.imaging.CompressedImageContainer;
import com.zenvevel.nativeframework.imaging.ImageInfo;

public final class PreviewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final ModelPreviewView view;
	@Override
	public void onGlobalLayout() {
		CompressedImageContainer container = ModelPreviewView.getImageContainer(this.view);
		final ImageInfo imageInfo;
		if (container != null) {
			imageInfo = container.getImageInfo(this.view.getCurrentFrame());
		} else {
			imageInfo = null;
		}

		if (imageInfo != null) {
			ModelPreviewView.initGestures(this.view);
			FrameLayout modelView = ModelPreviewView.getModelView(this.view);
			final ModelPreviewView previewView = this.view;
			modelView.post(new ContainerLoadRunnable(previewView));
			ModelPreviewView.applySize(this.view, new Size(imageInfo.width, imageInfo.height));
			ModelPreviewView.applyCurrentFrame(this.view);
			// Without this removal, every later layout would repeat the setup and queue another
			// container load.
			this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		}
	}

	PreviewLayoutListener(ModelPreviewView view) {
		this.view = view;
	}
}
