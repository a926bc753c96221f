/*
 * When run, loads the preview's image container into its model view. PreviewLayoutListener posts
 * this to the model view, so the load happens after the layout callback returns.
 */
package com.zenvevel.threedshot.uicomponents.modelpreview;

import com.zenvevel.nativeframework.imaging.CompressedImageContainer;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.view.CompressedImageView;

public final class ContainerLoadRunnable implements Runnable {
	public final ModelPreviewView view;
	@Override
	public void run() {
		ModelPreviewView previewView = this.view;
		Intrinsics.checkNotNullParameter(previewView, "this$0");
		CompressedImageView modelView = ModelPreviewView.getModelView(previewView);
		CompressedImageContainer container = ModelPreviewView.getImageContainer(previewView);
		// Here a missing container at run time is an error, unlike in PreviewLayoutListener, which
		// simply waits for a later layout.
		if (container != null) {
			modelView.setImage(container);
		} else {
			throw new IllegalArgumentException("Required value was null.".toString());
		}
	}

	public ContainerLoadRunnable(ModelPreviewView view) {
		this.view = view;
	}
}
