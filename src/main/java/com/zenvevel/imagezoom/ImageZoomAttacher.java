/*
 * Adds pinch-zoom and drag panning to an ImageView by registering itself as the view's touch and
 * layout listener and driving its image matrix. The matrix pushed to the view is always
 * baseMatrix, which places the image for the current scale type, followed by userMatrix, which
 * holds the accumulated gesture scale and translation. TouchGestureHandler and
 * ScaleGestureListener change userMatrix through the static accessors, then applyMatrix clamps it
 * and pushes the product to the view. Clamping also records which image edges sit at the bounds,
 * and ParentScrollHandler reads these to decide whether the parent may take over scrolling.
 */
package com.zenvevel.imagezoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

import kotlin.ranges.RangesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageZoomAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {

	// Edge states: which sides of the image lie at the view's bounds
	private static final int EDGE_NONE = -1;
	/**
	 * Horizontal and vertical states share the codes 0 and 1, so a value only means something
	 * together with the axis it was stored for; ParentScrollHandler compares them as raw numbers.
	 */
	private static final int EDGE_LEFT = 0;
	private static final int EDGE_RIGHT = 1;
	private static final int EDGE_TOP = 0;
	private static final int EDGE_BOTTOM = 1;
	/**
	 * Also the starting state of both axes, so before any clamp has run the horizontal check in
	 * ParentScrollHandler lets the parent intercept.
	 */
	private static final int EDGE_BOTH = 2;

	private final ImageView imageView;
	private boolean isEnabled = true;
	/**
	 * Optional clamp bounds; while null, clamping uses the padded view area and the scale type
	 * instead.
	 */
	private RectF displayRect;
	/**
	 * Invoked with every touch event, whether or not a drawable is set or the gesture handler used
	 * the event.
	 */
	private Function1<? super MotionEvent, Unit> touchCallback;
	private final Matrix baseMatrix = new Matrix();
	private final Matrix drawMatrix = new Matrix();
	private final Matrix userMatrix = new Matrix();
	/**
	 * Returned directly by mapDisplayRect, so a rect obtained from getDisplayRect changes on the
	 * next mapping.
	 */
	private final RectF tempRect = new RectF();
	private int horizontalEdge = EDGE_BOTH;
	private int verticalEdge = EDGE_BOTH;
	private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
	private final ParentScrollHandler scrollHandler = new ParentScrollHandler(this);
	private final TouchGestureHandler gestureDetector;
	/**
	 * Set in onTouch and read by ParentScrollHandler to keep the parent from intercepting.
	 */
	private boolean isStable;

	/**
	 * The scroll handler field is initialised before this body runs, which the gesture handler and
	 * its scale listener depend on because they keep a reference to it.
	 */
	public ImageZoomAttacher(ImageView imageView) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "imageView");
		this.imageView = imageView;
		Context context = imageView.getContext();
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
		this.gestureDetector = new TouchGestureHandler(context, this.scrollHandler);
		this.imageView.setOnTouchListener(this);
		this.imageView.addOnLayoutChangeListener(this);
	}

	/**
	 * Pushes the combined matrix only when clampTranslation reports a change, which happens
	 * whenever a drawable can be mapped; with no drawable the view's matrix is left as it was.
	 */
	public static final void applyMatrix(ImageZoomAttacher attacher) {
		if (attacher.clampTranslation()) {
			Matrix matrix = attacher.getDrawMatrix();
			attacher.imageView.setImageMatrix(matrix);
		}
	}

	public static final boolean getEnabled(ImageZoomAttacher attacher) {
		return attacher.isEnabled;
	}

	public static final boolean getStable(ImageZoomAttacher attacher) {
		return attacher.isStable;
	}

	public static final int getHorizontalEdge(ImageZoomAttacher attacher) {
		return attacher.horizontalEdge;
	}

	public static final ImageView getImageView(ImageZoomAttacher attacher) {
		return attacher.imageView;
	}

	public static final TouchGestureHandler getGestureDetector(ImageZoomAttacher attacher) {
		return attacher.gestureDetector;
	}

	public static final Matrix getUserMatrix(ImageZoomAttacher attacher) {
		return attacher.userMatrix;
	}

	public static final int getVerticalEdge(ImageZoomAttacher attacher) {
		return attacher.verticalEdge;
	}

	/**
	 * Maps the drawable's intrinsic bounds through the matrix, giving where the image lands in
	 * view coordinates, or null when no drawable is set.
	 */
	private final RectF mapDisplayRect(Matrix matrix) {
		Drawable drawable = this.imageView.getDrawable();
		if (drawable != null) {
			this.tempRect.set(0.0F, 0.0F, (float) drawable.getIntrinsicWidth(), (float) drawable.getIntrinsicHeight());
			matrix.mapRect(this.tempRect);
			return this.tempRect;
		}

		return null;
	}

	/**
	 * Rebuilt in place on each call: the base placement is applied first, then userMatrix on top,
	 * so gesture scales and shifts act in view coordinates.
	 */
	private final Matrix getDrawMatrix() {
		this.drawMatrix.set(this.baseMatrix);
		this.drawMatrix.postConcat(this.userMatrix);
		return this.drawMatrix;
	}

	/**
	 * Shifts userMatrix so the mapped image respects the bounds and updates both edge states;
	 * returns true exactly when a drawable rect could be mapped.
	 */
	private final boolean clampTranslation() {
		boolean didChange = false;

		RectF displayRect = this.displayRect;
		RectF clampryRect = mapDisplayRect(getDrawMatrix());

		float deltaX = 0F;
		float deltaY = 0F;

		// With a custom rect, an axis the image fully spans is left alone as EDGE_BOTH; otherwise
		// the image is shifted so its near edge meets the rect's edge. Example: rect top 0 and
		// image top 30 give deltaY −30, moving the image up flush.
		if (displayRect != null) {
			if (displayRect == null) {
				throw new IllegalArgumentException("Required value was null.".toString());
			}

			if (clampryRect != null) {
				if (displayRect.top >= clampryRect.top && displayRect.bottom <= clampryRect.bottom) {
					this.verticalEdge = EDGE_BOTH;
					deltaY = 0F;
				} else if (displayRect.top < clampryRect.top) {
					this.verticalEdge = EDGE_TOP;
					deltaY = -Math.abs(clampryRect.top - displayRect.top);
				} else if (clampryRect.bottom < displayRect.bottom) {
					this.verticalEdge = EDGE_BOTTOM;
					deltaY = Math.abs(clampryRect.bottom - displayRect.bottom);
				} else {
					this.verticalEdge = EDGE_NONE;
					deltaY = 0F;
				}

				if (displayRect.left >= clampryRect.left && displayRect.right <= clampryRect.right) {
					this.horizontalEdge = EDGE_BOTH;
					deltaX = 0F;
				} else if (displayRect.left < clampryRect.left) {
					this.horizontalEdge = EDGE_LEFT;
					deltaX = -Math.abs(clampryRect.left - displayRect.left);
				} else if (clampryRect.right < displayRect.right) {
					this.horizontalEdge = EDGE_RIGHT;
					deltaX = Math.abs(clampryRect.right - displayRect.right);
				} else {
					this.horizontalEdge = EDGE_NONE;
					deltaX = 0F;
				}

				this.userMatrix.postTranslate(deltaX, deltaY);
				didChange = true;
			}
		} else if (clampryRect != null) {
			float clampryHeight = clampryRect.height();
			float clampryWidth = clampryRect.width();
			float viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
			if (clampryHeight <= viewHeight) {
				ImageView.ScaleType currentScaleType = this.scaleType;
				switch (currentScaleType) {
					case FIT_START:
						deltaY = -clampryRect.top;
						break;
					case FIT_END:
						deltaY = viewHeight - clampryHeight - clampryRect.top;
						break;
					default:
						deltaY = (viewHeight - clampryHeight) / 2 - clampryRect.top;
				}

				this.verticalEdge = EDGE_BOTH;
			} else if (clampryRect.top > 0.0F) {
				this.verticalEdge = EDGE_TOP;
				deltaY = -clampryRect.top;
			} else if (clampryRect.bottom < viewHeight) {
				this.verticalEdge = EDGE_BOTTOM;
				deltaY = viewHeight - clampryRect.bottom;
			} else {
				this.verticalEdge = EDGE_NONE;
				deltaY = 0.0F;
			}

			float viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
			if (clampryWidth <= viewWidth) {
				ImageView.ScaleType currentScaleType = this.scaleType;
				switch (currentScaleType) {
					case FIT_START:
						deltaX = -clampryRect.left;
						break;
					case FIT_END:
						deltaX = viewWidth - clampryWidth - clampryRect.left;
						break;
					default:
						deltaX = (viewWidth - clampryWidth) / 2 - clampryRect.left;
				}

				this.horizontalEdge = EDGE_BOTH;
			} else if (clampryRect.left > 0.0F) {
				this.horizontalEdge = EDGE_LEFT;
				deltaX = -clampryRect.left;
			} else if (clampryRect.right < viewWidth) {
				deltaX = viewWidth - clampryRect.right;
				this.horizontalEdge = EDGE_RIGHT;
			} else {
				// deltaX keeps its initial 0 here.
				this.horizontalEdge = EDGE_NONE;
			}

			this.userMatrix.postTranslate(deltaX, deltaY);
			didChange = true;
		}
		return didChange;
	}

	/**
	 * Rebuilds baseMatrix to place the drawable in the padded view by scale type, then resets
	 * userMatrix, discarding any zoom or pan, shows the result and clamps userMatrix; does nothing
	 * when there is no drawable.
	 */
	private final void updateBaseMatrix(Drawable drawable) {
		if (drawable != null) {
			float viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
			float viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
			int drawableWidth = drawable.getIntrinsicWidth();
			int drawableHeight = drawable.getIntrinsicHeight();
			this.baseMatrix.reset();
			float widthScale = viewWidth / drawableWidth;
			float heightScale = viewHeight / drawableHeight;
			switch (this.scaleType) {
				case CENTER:
					this.baseMatrix.postTranslate((viewWidth - drawableWidth) / 2.0F, (viewHeight - drawableHeight) / 2.0F);
					break;
				case CENTER_CROP: {
					// Takes the larger ratio so the image covers the view. Example: view 1000×500
					// and drawable 500×500 give scale 2, centred by translating 0 horizontally and
					// −250 vertically.
					float scale = RangesKt.coerceAtLeast(widthScale, heightScale);
					this.baseMatrix.postScale(scale, scale);
					this.baseMatrix.postTranslate((viewWidth - drawableWidth * scale) / 2.0F, (viewHeight - drawableHeight * scale) / 2.0F);
					break;
				}
				case CENTER_INSIDE: {
					// Takes the smaller ratio so the whole image fits, but never above 1, so small
					// images are not enlarged.
					float scale = RangesKt.coerceAtMost(1.0F, RangesKt.coerceAtMost(widthScale, heightScale));
					this.baseMatrix.postScale(scale, scale);
					this.baseMatrix.postTranslate((viewWidth - drawableWidth * scale) / 2.0F, (viewHeight - drawableHeight * scale) / 2.0F);
					break;
				}
				// FIT types map the drawable rect onto the padded view rect; MATRIX also lands
				// here but matches no inner case, leaving baseMatrix as identity.
				default: {
					RectF mTempSrc = new RectF(0.0F, 0.0F, (float) drawableWidth, (float) drawableHeight);
					RectF mTempDst = new RectF(0.0F, 0.0F, viewWidth, viewHeight);
					switch (this.scaleType) {
						case FIT_CENTER:
							this.baseMatrix.setRectToRect(mTempSrc, mTempDst, Matrix.ScaleToFit.CENTER);
							break;
						case FIT_START:
							this.baseMatrix.setRectToRect(mTempSrc, mTempDst, Matrix.ScaleToFit.START);
							break;
						case FIT_END:
							this.baseMatrix.setRectToRect(mTempSrc, mTempDst, Matrix.ScaleToFit.END);
							break;
						case FIT_XY:
							this.baseMatrix.setRectToRect(mTempSrc, mTempDst, Matrix.ScaleToFit.FILL);
					}
				}
			}

			this.userMatrix.reset();
			Matrix matrix = getDrawMatrix();
			this.imageView.setImageMatrix(matrix);
			clampTranslation();
		}
	}

	public final void setOnTouchCallback(Function1<? super MotionEvent, Unit> callback) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
		this.touchCallback = callback;
	}

	/**
	 * Only a change of the view's bounds rebuilds the base matrix, which also resets the user's
	 * zoom.
	 */
	public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "v");
		if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
			this.updateBaseMatrix(this.imageView.getDrawable());
		}

	}

	public final boolean onTouch(View v, MotionEvent ev) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "v");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ev, "ev");
		boolean didHandle = false;
		Drawable drawable = ((ImageView) v).getDrawable();
		if (drawable != null) {
			// On each down the parent is told not to intercept, so the following moves reach this
			// view; ParentScrollHandler may release this later.
			if (ev.getAction() == MotionEvent.ACTION_DOWN) {
				ViewParent parent = v.getParent();
				if (parent != null) {
					parent.requestDisallowInterceptTouchEvent(true);
				}
			}

			boolean wasScaling = this.gestureDetector.isScaling();
			boolean wasDragging = this.gestureDetector.isDragging();
			didHandle = this.gestureDetector.handleTouch(ev);
			// True only when no scale or drag was in progress before or after this event.
			this.isStable = !wasScaling && !this.gestureDetector.isScaling() && !wasDragging && !this.gestureDetector.isDragging();
		}

		Function1<? super MotionEvent, Unit> callback = this.touchCallback;
		if (callback != null) {
			callback.invoke(ev);
		}

		// Stays false with no drawable, so the view's own touch handling can take the event.
		return didHandle;
	}

	/**
	 * A zero-length drag adds no translation but reapplies and clamps the current matrix and
	 * re-evaluates parent interception; it does nothing during a pinch.
	 */
	public final void refreshScroll() {
		this.scrollHandler.onDrag(0.0F, 0.0F);
	}

	public final ImageView.ScaleType getScaleType() {
		return this.scaleType;
	}

	/**
	 * Setting the same type does nothing; a new type rebuilds the base matrix and discards the
	 * user's zoom.
	 */
	public final void setScaleType(ImageView.ScaleType scaleType) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scaleType, "scaleType");
		if (scaleType != this.scaleType) {
			this.scaleType = scaleType;
			this.updateBaseMatrix(this.imageView.getDrawable());
		}

	}

	/**
	 * Only stores the rect; it takes effect at the next clamp, such as the next drag, scale or
	 * getDisplayRect call.
	 */
	public final void setDisplayRect(RectF rectF) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rectF, "rectF");
		this.displayRect = rectF;
	}

	/**
	 * Clamps first so the returned rect shows the bounded position; the result is the shared
	 * tempRect, or null without a drawable.
	 */
	public final RectF getDisplayRect() {
		this.clampTranslation();
		return this.mapDisplayRect(this.getDrawMatrix());
	}
}
