/*
 * Tracks raw touch events for single-finger drags and forwards each movement to
 * ParentScrollHandler, while a ScaleGestureDetector with a ScaleGestureListener handles pinches
 * over the same events. lastXs and lastYs hold either one tracked position or, right after another
 * finger lands, one position per pointer. A move with several stored positions starts a drag at
 * once but contributes a zero delta, and then collapses the arrays back to a single entry.
 */
package com.zenvevel.imagezoom;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TouchGestureHandler {

	private final ParentScrollHandler listener;
	private final ScaleGestureDetector scaleDetector;
	private final float touchSlop;
	private boolean isDragging;
	/**
	 * −1 means no pointer is tracked; set on down and reset on up or cancel.
	 */
	private int activePointerId = -1;
	/**
	 * Empty until the first down, so a move before any down gives a zero delta.
	 */
	private Float[] lastXs = new Float[0];
	private Float[] lastYs = new Float[0];

	public TouchGestureHandler(Context context, ParentScrollHandler listener) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(listener, "listener");
		ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
		viewConfiguration.getScaledMinimumFlingVelocity();
		// Minimum distance one finger must travel before a drag starts, scaled for the display
		// density.
		this.touchSlop = (float)viewConfiguration.getScaledTouchSlop();
		this.listener = listener;
		ScaleGestureListener scaleGestureListener = new ScaleGestureListener(listener);
		this.scaleDetector = new ScaleGestureDetector(context, scaleGestureListener);
	}

	/**
	 * Drag tracking runs only when the scale detector's onTouchEvent returns true; if it returns
	 * false the whole event is reported as unhandled.
	 */
	public final boolean handleTouch(MotionEvent ev) {
		Intrinsics.checkNotNullParameter(ev, "ev");

		try {
			if (!this.scaleDetector.onTouchEvent(ev)) {
				return false;
			}
			handleTouchEvent(ev);
		} catch (IllegalArgumentException e) {
			// invalid pointer indices are ignored and the event still counts as handled
		}
		return true;
	}

	public final boolean isDragging() {
		return this.isDragging;
	}

	public final boolean isScaling() {
		return this.scaleDetector.isInProgress();
	}

	private final boolean handleTouchEvent(MotionEvent ev) {
		float x;
		float y;
		int index;
		float x2;
		float y2;
		int index2;
		Float[] xs;
		Float[] ys;
		int pointerCount;
		// Masking with 255 keeps the action code and drops the pointer index; codes 0, 1, 2, 3, 5
		// and 6 are down, up, move, cancel, pointer down and pointer up.
		switch(ev.getAction() & 255) {
			case 0:
				// down: start tracking the first pointer
				this.activePointerId = ev.getPointerId(0);

				// A new down replaces any per-pointer arrays with the first pointer's position and
				// clears isDragging, so each gesture must pass the slop again; indexed lookups
				// that throw fall back to the unindexed position.
				Float[] result = new Float[1];
				try {
					x= ev.getX(0);
				} catch(Exception e) {
					x = ev.getX();
				}
				result[0] = x;
				this.lastXs = result;
			Float[] result2 = new Float[1];
			try {
				y= ev.getY(0);
			} catch(Exception e) {
				y = ev.getY();
			}
				result2[0] = y;
				this.lastYs = result2;
			this.isDragging = false;
				break;
			case 1:
			case 3:
				this.activePointerId = -1;
				break;
			case 2:
				// move: report the drag once it passed the touch slop
				try {
					x2 = ev.getX(0);
				} catch (Exception e) {
					x2 = ev.getX();
				}
				try {
					y2 = ev.getY(0);
				} catch (Exception e) {
					y2 = ev.getY();
				}
				// The delta is measured from the single stored position and is zero when several
				// are stored. Example: stored 100, 100 and now 106, 108 give distance 10, which
				// starts a drag if the touch slop is at most 10.
				Pair<Float, Float> deltaPair = this.lastXs.length == 1 && this.lastYs.length == 1?
						new Pair<>(x2 - this.lastXs[0], y2 - this.lastYs[0]):
						new Pair<>(0F, 0F);

				float dx = deltaPair.getFirst();
				float dy = deltaPair.getSecond();
				xs = this.lastXs;

				boolean hasMultipleXs = xs.length > 1;
				ys = this.lastYs;
				boolean hasMultipleYs = ys.length > 1;
				if (!this.isDragging) {
					// Once set, isDragging stays true until the next down.
					this.isDragging = (hasMultipleXs && hasMultipleYs) || Math.sqrt(dy * dy + dx * dx) >= this.touchSlop;
				}
				// The stored position advances only while dragging, so moves below the slop add up
				// until their total distance from the down point reaches it.
				if (this.isDragging) {
					this.listener.onDrag(dx, dy);
					// Per-pointer arrays are replaced by a single entry; a single entry is updated
					// in place.
					if (hasMultipleXs) {
						this.lastXs = new Float[]{Float.valueOf(x2)};
					} else {
						this.lastXs[0] =  x2;
					}

					if (hasMultipleYs) {
						this.lastYs = new Float[]{Float.valueOf(y2)};
					} else {
						this.lastYs[0] = y2;
					}
				}
			break;
			case 5:
				// pointer down: remember the positions of all pointers
				Float[] xMs = new Float[ev.getPointerCount()];

				Float[] y2Ms = new Float[ev.getPointerCount()];

				pointerCount = ev.getPointerCount();

				for (index = 0; index < pointerCount; index++) {
					try {
						x=  ev.getX(index);
					} catch (Exception e) {
						x = ev.getX();
					}
					xMs[index] = x;
					try {
						y= ev.getY(index);
					} catch (Exception e) {
						y = ev.getY();
					}
					y2Ms[index] = y;
				}

				kotlin.collections.ArraysKt.toList(xMs);
				this.lastXs =  xMs;
				kotlin.collections.ArraysKt.toList(y2Ms);
				this.lastYs =  y2Ms;
				break;
			case 6:
				// pointer up: hand tracking over to the other pointer if the active one left
				index = (ev.getAction() & '\uff00') >> 8;
				if (ev.getPointerId(index) == this.activePointerId) {
					index2 = index == 0 ? 1 : 0;
					this.activePointerId = ev.getPointerId(index2);
					this.lastXs = new Float[]{Float.valueOf(ev.getX(index2))};
					this.lastYs = new Float[]{Float.valueOf(ev.getY(index2))};
				}
		}



		// handleTouch ignores this value.
		return true;
	}
}
