/*
 * Renders images through an offscreen EGL pbuffer and reads the result back into a Bitmap, which
 * it passes to the result callback. Most operations are wrapped in small task objects and handed
 * to submitOrRun with the executor chosen in the constructor. processBitmap instead runs directly
 * on the caller's thread. The EGL context, the read-back bitmap and the surfaceReady flag are
 * shared by these paths: queueSurface or processBitmap creates them, drawFrame needs the context,
 * and queueDestroy releases them.
 */
package com.zenvevel.egl;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.filter.Filter;
import kotlin.jvm.functions.Function1;
import com.zenvevel.nativeframework.bitmap.BitmapAdjuster;
import com.zenvevel.nativeframework.imaging.CompressedImageContainer;
import com.zenvevel.render.GlRenderer;
import com.zenvevel.strings.Strings;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.microedition.khronos.opengles.GL10;

public final class PixelBuffer{
	/**
	 * Receives each read-back bitmap, both from processBitmap and, when capture was registered in
	 * the constructor, from CaptureRunnable.
	 */
	private final Function1<Bitmap, Unit> result;
	private final GlRenderer renderer;
	/**
	 * Read-back target; volatile so that a replacement made on one thread is seen by tasks running
	 * on another.
	 */
	private volatile Bitmap bitmap;
	private Filter filter;

	private final ExecutorService executor;
	/**
	 * Shared by processBitmap, CaptureRunnable and DestroyBufferAction; teardown waits while its
	 * inProgress flag is set.
	 */
	private final BitmapAdjuster adjuster;
	/**
	 * True from the end of createEglSurface until teardown; processBitmap reads it to decide
	 * whether a surface must be built first.
	 */
	private final AtomicBoolean surfaceReady;
	/**
	 * Null until the first surface is created; drawFrame reschedules itself while it is null.
	 */
	private volatile PbufferEglContext eglHelper;

	public PixelBuffer(boolean z, Function1<? super Bitmap, Unit> function1) {
		Intrinsics.checkNotNullParameter(function1, "result");
		this.result = (Function1<Bitmap, Unit>) function1;
		this.surfaceReady = new AtomicBoolean(false);
		this.adjuster = new BitmapAdjuster();
		// Assigned before the renderer is built, because the renderer takes its initial filter
		// from getFilter.
		this.filter = new Filter(null, null, 3);
		this.renderer = new GlRenderer(getFilter());

		ExecutorService executorService = Executors.newSingleThreadExecutor();
		// The executor comes from nullIfFalse with the flag z, and every later task is handed to
		// submitOrRun with this value.
		this.executor = ViewExtensionsKt.nullIfFalse(z, executorService);

		// A CaptureRunnable is registered as the renderer's after-draw task only when the flag is
		// set, so frames drawn later can be delivered to result.
		if (z) {
			ViewExtensionsKt.submitOrRun(this.executor, new RegisterListenerAction(this));
		}
	}

	public static final BitmapAdjuster access$getAdjuster$p(PixelBuffer pixelBuffer) {
		return pixelBuffer.adjuster;
	}

	public static final PbufferEglContext access$getEglHelper$p(PixelBuffer pixelBuffer) {
		return pixelBuffer.eglHelper;
	}

	public static final Bitmap access$getBitmap$p(PixelBuffer pixelBuffer) {
		return pixelBuffer.bitmap;
	}

	public static final GlRenderer access$getRenderer$p(PixelBuffer pixelBuffer) {
		return pixelBuffer.renderer;
	}

	public static final Function1 access$getResult$p(PixelBuffer pixelBuffer) {
		return pixelBuffer.result;
	}

	/**
	 * A usable previous bitmap is recycled before the new ARGB_8888 bitmap replaces it.
	 */
	public static final void access$createBitmap(PixelBuffer pixelBuffer, int width, int height) {
		pixelBuffer.recycleBitmap();
		pixelBuffer.bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
	}

	public static final void access$createEglSurface(PixelBuffer pixelBuffer, int width, int height) {
		pixelBuffer.createEglSurface(width, height);
	}

	public static final AtomicBoolean access$getSurfaceReady$p(PixelBuffer pixelBuffer) {
		return pixelBuffer.surfaceReady;
	}

	public static final void access$recycleBitmap(PixelBuffer pixelBuffer) {
		pixelBuffer.recycleBitmap();
	}

	public static final void access$drawFrame(PixelBuffer pixelBuffer) {
		pixelBuffer.drawFrame();
	}

	/**
	 * Bit 0 of defaults selects the default: defaults = 1 ignores flush and flushes, defaults = 0
	 * uses flush. Every call here passes 1.
	 */
	public static void requestRender$default(PixelBuffer pixelBuffer, boolean flush, int defaults) {
		boolean flushNow = true;
		if ((defaults & 1) == 0) {
			flushNow = flush;
		}
		ViewExtensionsKt.submitOrRun(pixelBuffer.executor, new ConditionalRenderAction(flushNow, pixelBuffer));
	}

	/**
	 * surfaceReady is set only after both surface callbacks have run on the new context. A context
	 * made before and not yet destroyed is released first.
	 */
	private void createEglSurface(int width, int height) {
		if (this.surfaceReady.get()) {
			this.eglHelper.release();
		}
		this.eglHelper = new PbufferEglContext(width, height);
		GlRenderer glRenderer = this.renderer;

		PbufferEglContext eglHelper = this.eglHelper;
		Intrinsics.checkNotNull(eglHelper);

		GL10 gl10 = eglHelper.getGL();
		PbufferEglContext eglHelper2 = this.eglHelper;
		Intrinsics.checkNotNull(eglHelper2);
		// The renderer gets the created callback before the size callback, and both run on the new
		// context.
		glRenderer.onSurfaceCreated(gl10, eglHelper2.getConfig());

		GlRenderer glRenderer2 = this.renderer;
		PbufferEglContext eglHelper3 = this.eglHelper;
		Intrinsics.checkNotNull(eglHelper3);
		glRenderer2.onSurfaceChanged(eglHelper3.getGL(), width, height);

		this.surfaceReady.set(true);
	}

	private void recycleBitmap() {
		// A bitmap that isUsable rejects is neither recycled nor cleared from the field.
		if (ViewExtensionsKt.isUsable(this.bitmap)) {
			Bitmap bitmap = this.bitmap;
			if (bitmap != null) {
				bitmap.recycle();
			}
			this.bitmap = null;
		}
	}

	private void drawFrame() {
		// Without a context the draw is skipped and retried after 500 ms through
		// QueueRenderRunnable, which requests a flushed render; on a thread with no Looper, no
		// retry is scheduled.
		if (this.eglHelper == null) {
			Looper myLooper = Looper.myLooper();
			Log.e("PixelBuffer", Intrinsics.stringPlus("EglHelper is still null  ::  myLooper ", myLooper));
			if (myLooper != null) {
				new Handler(myLooper).postDelayed(new QueueRenderRunnable(this), 500);
				return;
			}
			return;
		}
		GlRenderer glRenderer = this.renderer;
		PbufferEglContext eglHelper = this.eglHelper;
		Intrinsics.checkNotNull(eglHelper);
		glRenderer.onDrawFrame(eglHelper.getGL());
	}

	public final void processBitmap(
			Bitmap bitmap,
			boolean z
	) {
		Intrinsics.checkNotNullParameter(bitmap, "bm");
		// The surface is sized to the first bitmap processed, and later bitmaps of another size
		// reuse it until it is destroyed.
		if (!this.surfaceReady.get()) {
			createEglSurface(bitmap.getWidth(), bitmap.getHeight());
			StringBuilder builder = Strings.newBuilder("Created::filter       w ");
			builder.append(bitmap.getWidth());
			builder.append("  h ");
			builder.append(bitmap.getHeight());
			Log.d("PixelBuffer", builder.toString());
		}
		this.renderer.queueTextureUpload(bitmap, z);

		drawFrame();
		drawFrame();

		// The output bitmap always takes the input's size, whatever size the surface was built
		// with: a 640 by 480 input gives a 640 by 480 output.
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		recycleBitmap();
		this.bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

		// The callback below is invoked whatever readBitmapFromGL returns, unlike CaptureRunnable,
		// which delivers only on success.
		this.adjuster.readBitmapFromGL(this.bitmap);

		Bitmap output = this.bitmap;
		Unit unitResult;
		if (output == null) {
			unitResult = null;
		} else {
			this.result.invoke(output);
			unitResult = Unit.INSTANCE;
		}

		// A null output is logged instead of being passed to the callback.
		if (unitResult == null) {
			Log.e("PixelBuffer", "Required bitmap is null");
		}
	}

	/**
	 * Clears the renderer's pending tasks on the executor and leaves the surface and bitmap alone;
	 * queueDestroy is the call that releases those.
	 */
	public final Future<?> queueRelease() {
		return ViewExtensionsKt.submitOrRun(this.executor, new StopDrawerAction(this));
	}

	public final void queueSurface(
			int width,
			int height
	) {
		ViewExtensionsKt.submitOrRun(this.executor, new CreateBufferAction(this, width, height));
	}

	public final void queueDestroy() {
		ViewExtensionsKt.submitOrRun(this.executor, new DestroyBufferAction(this));
	}

	public final void queueFlush(
			boolean z
	) {
		// Unlike requestRender, this lets the caller choose whether the renderer is marked dirty
		// before the draw.
		ViewExtensionsKt.submitOrRun(this.executor, new ConditionalRenderAction(z, this));
	}

	public final Future<?> postTask(
			Runnable runnable
	) {
		Intrinsics.checkNotNullParameter(runnable, "runnable");
		// The runnable is not run by this task; it is only added to the renderer's after-draw
		// queue.
		return ViewExtensionsKt.submitOrRun(this.executor, new PostRunnableAction(this, runnable));
	}

	public final void setImage(
			CompressedImageContainer compressedImageContainer
	) {
		Intrinsics.checkNotNullParameter(compressedImageContainer, "container");
		// The container is handed to the renderer on the calling thread, and only the redraw goes
		// through the executor.
		this.renderer.setImageContainer(compressedImageContainer);
		requestRender$default(this, false, 1);
	}

	public final void setFilter(
			Filter filter
	) {
		this.filter = filter;
		// A null filter is stored but not sent to the renderer, which keeps its last filter; a
		// redraw is requested either way.
		if (filter != null) {
			ViewExtensionsKt.submitOrRun(this.executor, new ApplyFilterAction(this, filter));
		}
		requestRender$default(this, false, 1);
	}

	public final void setRotation(int i) {
		// The frame index is set on the calling thread, and the redraw that follows does not mark
		// the renderer dirty.
		this.renderer.setFrameIndex(i);
		ViewExtensionsKt.submitOrRun(this.executor, new RenderFrameAction(this));
	}

	public final Filter getFilter() {
		return this.filter;
	}
}
