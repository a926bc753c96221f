/*
 * Receives each frame from the controller's ImageReader and routes it by the controller's current
 * capture mode. A calibration frame yields CalibrationData, continuous frames go to the image
 * saver, a single photo's bytes go to the image callback, and preview frames are closed. A failed
 * acquisition is retried once after a pending image is freed. A second failure is recorded, and
 * during continuous capture message 9 still goes to the camera handler.
 */
package com.zenvevel.camera2;

import android.graphics.PointF;
import android.hardware.camera2.CameraCharacteristics;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.util.Size;

import com.zenvevel.analytics.CrashlyticsErrorReporter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import com.zenvevel.nativeframework.savephoto.CameraImageSaver;
import com.zenvevel.threedshot.domain.entity.CalibrationData;

import java.nio.ByteBuffer;
import java.util.List;

final class ImageAvailableListener implements ImageReader.OnImageAvailableListener {
	final CameraController owner;

	public void onImageAvailable(ImageReader imageReader) {
		Intrinsics.checkNotNullParameter(imageReader, "imageReader");
		float[] calibration = null;
		Image image = null;

		Image acquired;
		try {
			acquired = imageReader.acquireNextImage();
			// Kotlin's checkNotNull throws when the reader has no image ready. That case then
			// takes the same retry path as an acquire exception, such as exceeding the reader's
			// maximum image count.
			Intrinsics.checkNotNull(acquired);
			image = acquired;
		} catch (Throwable error) {
			error.printStackTrace();

			try {
				List images = CameraController.getImages(this.owner);
				if(images != null) {
					// Free a pending image so the reader can hand out a new one.
					Image pendingImage = (Image) kotlin.collections.CollectionsKt.firstOrNull(images);
					if(pendingImage != null) {
						CameraController controller = this.owner;
						pendingImage.close();
						images = CameraController.getImages(controller);
						if(images != null) {
							images.remove(pendingImage);
						}
					}
				}

				acquired = imageReader.acquireNextImage();
				Intrinsics.checkNotNull(acquired);
				image = acquired;
			} catch (Throwable retryError) {
				// The handler gets the same message 9 that follows a saved frame, even though this
				// frame is lost.
				if(CameraController.getCaptureMode(this.owner) == CaptureMode.CONTINUOUS_CAPTURING) {
					Handler handler = CameraController.getCameraHandler(this.owner);
					if(handler != null) {
						handler.sendEmptyMessage(9);
					}
				}

				((CrashlyticsErrorReporter) CameraController.getLogger(this.owner)).recordException(retryError);
			}
		}

		// image stays null when both attempts fail, and then nothing more happens.
		if(image != null) {
			CaptureMode captureMode = CameraController.getCaptureMode(this.owner);
			// With no mode set, the frame is closed at once so it does not keep a reader slot.
			if(captureMode == null) {
				image.close();
				return;
			}

			switch(captureMode) {
				case CALIBRATION:
					CameraCharacteristics characteristics;
					Integer lensFacing;
					characteristics = CameraController.getBackCharacteristics(this.owner);
					if(characteristics != null) {
						lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
					} else {
						lensFacing = null;
					}

					// LENS_FACING value 1 is LENS_FACING_BACK, so calibration data comes only from
					// a back-facing lens; any other case just consumes the frame.
					if(lensFacing != null && lensFacing == 1) {
						// The principal point is taken as the image centre, so a 4000x3000 frame
						// gives (2000, 1500). The focal lengths come from the first two entries
						// (fx, fy) of the intrinsic calibration array.
						float centerX = (float) image.getWidth() * 0.5F;
						float centerY = (float) image.getHeight() * 0.5F;
						characteristics = CameraController.getBackCharacteristics(this.owner);
						if(characteristics != null) {
							calibration = characteristics.get(CameraCharacteristics.LENS_INTRINSIC_CALIBRATION);
						}

						// A device that reports no intrinsic calibration produces no callback.
						if(calibration != null) {
							float focalX = calibration[0];
							float focalY = calibration[1];
							Function1 paramsCallback = CameraController.getParamsCallback(this.owner);
							if(paramsCallback != null) {
								paramsCallback.invoke(new CalibrationData(new PointF(centerX, centerY), new PointF(focalX, focalY), new Size(image.getWidth(), image.getHeight())));
							}
						}
					}

					// Switching to PREVIEW after one frame makes calibration one-shot; later
					// frames fall to the default branch.
					CameraController.setCaptureMode(this.owner, CaptureMode.PREVIEW);
					image.close();
					break;
				case CONTINUOUS_CAPTURING:
					// While saveImage runs, the image sits in the images list, where the retry
					// path above looks for a pending image to close.
					List capturedImages = CameraController.getImages(this.owner);
					if(capturedImages != null) {
						capturedImages.add(image);
					}

					CameraImageSaver imageSaver = this.owner.getImageSaver();
					if(imageSaver != null) {
						imageSaver.saveImage(image, new CameraErrorCallback(this.owner));
					}

					capturedImages = CameraController.getImages(this.owner);
					if(capturedImages != null) {
						capturedImages.remove(image);
					}

					Handler cameraHandler = CameraController.getCameraHandler(this.owner);
					if(cameraHandler != null) {
						cameraHandler.sendEmptyMessage(9);
					}
					break;
				case SINGLE_PHOTO:
					// Only plane 0 is read, and remaining() sizes the array to the bytes between
					// the buffer's position and limit.
					ByteBuffer buffer = image.getPlanes()[0].getBuffer();
					byte[] bytes = new byte[buffer.remaining()];
					buffer.get(bytes);
					Function1 imageCallback = this.owner.getImageCallback();
					if(imageCallback != null) {
						imageCallback.invoke(bytes);
					}

					image.close();
					break;
				// PREVIEW frames land here and are closed straight away.
				default:
					image.close();
			}

		}
	}

	public ImageAvailableListener(CameraController controller) {
		super();
		Intrinsics.checkNotNullParameter(controller, "this$0");
		this.owner = controller;
	}
}
