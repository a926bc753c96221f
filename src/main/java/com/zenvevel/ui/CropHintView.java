/*
 * Builds a white vertical panel for a model processing screen, with a crop hint text and two
 * full-width buttons: one goes to the first frame and one resets. Button clicks call the current
 * listener functions, which start as no-op callbacks and can be replaced through the setters. Each
 * visibility change made by the ModelProcessingView2 calls goes through one FadeAnimator, which is
 * cancelled when the view leaves the window. showState only checks its arguments and changes
 * nothing.
 */
package com.zenvevel.ui;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenvevel.animation2.FadeAnimator;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.extensions.ViewExtensionsKt;
import kotlin.jvm.functions.Function0;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.ui.modelprocessing.ModelProcessingInfo;
import com.zenvevel.threedshot.uicomponents.modelprocessing.ModelProcessingView2;
import com.zenvevel.threedshot.util.AppUtils;

public final class CropHintView extends LinearLayout implements ModelProcessingView2 {
	private final AppCompatTextView hintText;
	private final AppCompatButton firstFrameButton;
	private final AppCompatButton resetButton;
	/**
	 * Replaced by setOnResetListener; clicks read this field at click time, so a new listener
	 * takes effect without rebinding the button.
	 */
	private Function0<Unit> onResetListener;
	private Function0<Unit> onFirstFrameListener;
	private final FadeAnimator animator;

	public CropHintView(Context context) {
		super(context);
		Intrinsics.checkNotNullParameter(context, "context");
		this.onResetListener = DefaultResetCallback.INSTANCE;
		this.onFirstFrameListener = DefaultFirstFrameCallback.INSTANCE;
		this.hintText = new AppCompatTextView(context, null);
		// Both buttons get the Button_Colored_Light style twice, once through a themed context and
		// once as the default style argument.
		this.firstFrameButton = new AppCompatButton(new ContextThemeWrapper(context, R.style.Button_Colored_Light), null, R.style.Button_Colored_Light);
		this.resetButton = new AppCompatButton(new ContextThemeWrapper(context, R.style.Button_Colored_Light), null, R.style.Button_Colored_Light);
		this.animator = new FadeAnimator(this, 0.0f, 2);
		setBackground(ViewExtensionsKt.getDrawableCompat(context, R.color.white));
		int dpToPx = ViewExtensionsKt.dpToPx(24, context);
		int dpToPx2 = ViewExtensionsKt.dpToPx(32, context);
		// -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and a height fitted to
		// the content.
		LayoutParams layoutParams = new LayoutParams(-1, -2);
		// Padding is 32 dp on the sides, 24 dp on top and none at the bottom; the 24 dp value is
		// reused as the first button's top margin.
		setPadding(dpToPx2, dpToPx, dpToPx2, 0);
		setLayoutParams(layoutParams);
		// 1 is VERTICAL, so children stack in the order they are added: hint, first frame button,
		// then reset button.
		setOrientation(1);
		AppUtils.applyTextStyle(this.hintText, R.style.Text_Micro);
		this.hintText.setText(context.getText(R.string.threedshot_hints_crop_hint));
		this.hintText.setTextColor(ViewExtensionsKt.getColorCompat(context, R.color.gray60));
		addView(this.hintText);
		LayoutParams layoutParams2 = new LayoutParams(-1, -2);
		layoutParams2.topMargin = dpToPx;
		this.firstFrameButton.setLayoutParams(layoutParams2);
		this.firstFrameButton.setText(R.string.threedshot_buttontitles_first_frame);
		// The lambda goes through notifyFirstFrame, which invokes whatever listener is stored when
		// the click happens.
		this.firstFrameButton.setOnClickListener(v -> notifyFirstFrame(this, v));
		addView(this.firstFrameButton);
		LayoutParams layoutParams3 = new LayoutParams(-1, -2);
		layoutParams3.topMargin = ViewExtensionsKt.dpToPx(16, context);
		this.resetButton.setLayoutParams(layoutParams3);
		this.resetButton.setText(R.string.threedshot_buttontitles_reset);
		// The reset button's background is replaced with a transparent rounded drawable, so only
		// the first frame button keeps its styled background.
		this.resetButton.setBackground(ViewExtensionsKt.getDrawableCompat(context, R.drawable.bg_transparent_radius8));
		this.resetButton.setOnClickListener(v -> notifyReset(this, v));
		addView(this.resetButton);
	}

	/**
	 * Static click target; hintView must be non-null, and the clicked view is not read.
	 */
	public static void notifyReset(CropHintView hintView, View view) {
		Intrinsics.checkNotNullParameter(hintView, "this$0");
		hintView.onResetListener.invoke();
	}

	public static void notifyFirstFrame(CropHintView hintView, View view) {
		Intrinsics.checkNotNullParameter(hintView, "this$0");
		hintView.onFirstFrameListener.invoke();
	}

	/**
	 * close hides the panel in the forward direction, while showProgress hides it in the backward
	 * direction; hideProgress and refresh show it again forward and backward respectively.
	 */
	@Override
	public void close() {
		FadeAnimator.hideForward(this.animator, 0.0f, 1);
	}

	@Override
	public void showProgress() {
		FadeAnimator.hideBackward(this.animator, 0.0f, 1);
	}

	@Override
	public void hideProgress() {
		FadeAnimator.showForward(this.animator, 0.0f, 0.0f, 3);
	}

	@Override
	public void showState(ModelProcessingInfo info) {
		// Checks only that this and info are non-null; this view displays no processing state.
		Intrinsics.checkNotNullParameter(this, "this");
		Intrinsics.checkNotNullParameter(info, "info");
	}

	@Override
	public void refresh() {
		FadeAnimator.showBackward(this.animator, 0.0f, 0.0f, 3);
	}

	public final void setOnResetListener(Function0<Unit> function0) {
		Intrinsics.checkNotNullParameter(function0, "<set-?>");
		this.onResetListener = function0;
	}

	public final void setOnFirstFrameListener(Function0<Unit> function0) {
		Intrinsics.checkNotNullParameter(function0, "<set-?>");
		this.onFirstFrameListener = function0;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Cancelling here stops a running fade from acting on the view after it has left the
		// window.
		this.animator.cancel();
	}
}
