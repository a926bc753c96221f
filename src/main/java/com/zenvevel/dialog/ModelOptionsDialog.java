/*
 * Bottom sheet of actions for a model. setupContent inflates the layout, wires share, fullscreen
 * share and cancel at once, and only looks up the delete, edit, save and embed views.
 * setActionsEnabled later either attaches click actions to those four views or hides them, while
 * setSaveVisible toggles just the save view. The click classes reach the private callbacks through
 * the static getters.
 */
package com.zenvevel.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenvevel.bottomsheet.BottomSheet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.functions.Function0;
import com.zenvevel.threedshot.R;

public final class ModelOptionsDialog extends BottomSheet {
	/**
	 * All six callbacks are checked non-null in the constructor, so the click classes invoke them
	 * without checks.
	 */
	private final Function0<Unit> onDeleteClicked;
	private final Function0<Unit> onEditModelClicked;
	private final Function0<Unit> onShareClicked;
	private final Function0<Unit> onFullscreenShareClicked;
	private final Function0<Unit> onSaveToGalleryClicked;
	private final Function0<Unit> onGetEmbedClicked;
	/**
	 * Filled by setupContent; each field stays null if its view is missing or setupContent has not
	 * run yet.
	 */
	private AppCompatTextView saveView;
	private AppCompatTextView getEmbedView;
	private AppCompatTextView deleteView;
	private AppCompatTextView editModelView;

	/**
	 * Returns this so the call can be chained. It must follow setupContent, because before that
	 * every view field is null and the enabled branch wires nothing.
	 */
	public final ModelOptionsDialog setActionsEnabled(boolean isProfileMode) {
		// In profile mode each view that was found gets a click action, and missing views are
		// skipped.
		if(isProfileMode) {
			AppCompatTextView view = this.deleteView;
			if(view != null) {
				ViewExtensionsKt.setClickAction((View) view, (Function0) (new AccountSecondaryClick(this)));
			}

			view = this.editModelView;
			if(view != null) {
				ViewExtensionsKt.setClickAction((View) view, (Function0) (new AccountShareClick(this)));
			}

			view = this.saveView;
			if(view != null) {
				ViewExtensionsKt.setClickAction((View) view, (Function0) (new AccountLogoutClick(this)));
			}

			view = this.saveView;
			if(view != null) {
				ViewExtensionsKt.setClickAction((View) view, (Function0) (new SaveToGalleryClick(this)));
			}

			view = this.getEmbedView;
			if(view != null) {
				ViewExtensionsKt.setClickAction((View) view, (Function0) (new GetEmbedClick(this)));
			}
		} else {
			// Outside profile mode the four action views are hidden; the fields may still be null
			// here, and they are passed to hideView as they are.
			ViewExtensionsKt.hideView((View) this.deleteView);
			ViewExtensionsKt.hideView((View) this.editModelView);
			ViewExtensionsKt.hideView((View) this.saveView);
			ViewExtensionsKt.hideView((View) this.getEmbedView);
		}

		return this;
	}

	/**
	 * Affects only the save view, which is null until setupContent has looked it up.
	 */
	public final void setSaveVisible(boolean isVisible) {
		if(isVisible) {
			ViewExtensionsKt.makeVisible((View) this.saveView);
		} else {
			ViewExtensionsKt.hideView((View) this.saveView);
		}
	}

	/**
	 * These static accessors let the click classes in this package read the private callbacks.
	 */
	public static final Function0 getOnDeleteClicked(ModelOptionsDialog dialog) {
		return dialog.onDeleteClicked;
	}

	public static final Function0 getOnEditModelClicked(ModelOptionsDialog dialog) {
		return dialog.onEditModelClicked;
	}

	public static final Function0 getOnShareClicked(ModelOptionsDialog dialog) {
		return dialog.onShareClicked;
	}

	public static final Function0 getOnFullscreenShareClicked(ModelOptionsDialog dialog) {
		return dialog.onFullscreenShareClicked;
	}

	public static final Function0 getOnSaveToGalleryClicked(ModelOptionsDialog dialog) {
		return dialog.onSaveToGalleryClicked;
	}

	public static final Function0 getOnGetEmbedClicked(ModelOptionsDialog dialog) {
		return dialog.onGetEmbedClicked;
	}

	@Override
	protected void setupContent() {
		// The layout is inflated first because every lookup below goes through getCurrentView.
		this.inflateLayout(R.layout.widget_model_options);
		View view = this.getCurrentView();
		if(view != null) {
			view = view.findViewById(R.id.tvShare);
			if(view != null) {
				// Share, fullscreen share and cancel are wired immediately; setActionsEnabled does
				// not touch them.
				ViewExtensionsKt.setClickAction(view, (Function0) (new ShareClick(this)));
			}
		}

		view = this.getCurrentView();
		if(view != null) {
			view = view.findViewById(R.id.tvShareFullscreen);
			if(view != null) {
				ViewExtensionsKt.setClickAction(view, (Function0) (new ShareFullscreenClick(this)));
			}
		}

		view = this.getCurrentView();
		if(view != null) {
			view = view.findViewById(R.id.tvCancel);
			if(view != null) {
				ViewExtensionsKt.setClickAction(view, (Function0) (new CancelClick(this)));
			}
		}

		// The remaining four views are only stored, not wired, because setActionsEnabled decides
		// whether they act or hide.
		view = this.getCurrentView();
		AppCompatTextView textView;
		if(view != null) {
			textView = (AppCompatTextView) view.findViewById(R.id.tvDelete);
		} else {
			textView = null;
		}

		this.deleteView = textView;
		view = this.getCurrentView();
		if(view != null) {
			textView = (AppCompatTextView) view.findViewById(R.id.tvEditModel);
		} else {
			textView = null;
		}

		this.editModelView = textView;
		view = this.getCurrentView();
		if(view != null) {
			textView = (AppCompatTextView) view.findViewById(R.id.tvSave);
		} else {
			textView = null;
		}

		this.saveView = textView;
		view = this.getCurrentView();
		textView = null;
		if(view != null) {
			textView = (AppCompatTextView) view.findViewById(R.id.tvGetEmbed);
		}

		this.getEmbedView = textView;
	}

	/**
	 * The parameter order differs from the field order: share, fullscreen share, edit, save,
	 * embed, delete.
	 */
	public ModelOptionsDialog(Context context, Function0<Unit> onShareClicked, Function0<Unit> onFullscreenShareClicked, Function0<Unit> onEditModelClicked, Function0<Unit> onSaveToGalleryClicked, Function0<Unit> onGetEmbedClicked,
	                          Function0<Unit> onDeleteClicked) {
		super(context);
		Intrinsics.checkNotNullParameter(onDeleteClicked, "onDeleteClicked");
		Intrinsics.checkNotNullParameter(onEditModelClicked, "onEditModelClicked");
		Intrinsics.checkNotNullParameter(onShareClicked, "onShareClicked");
		Intrinsics.checkNotNullParameter(onFullscreenShareClicked, "onFullscreenShareClicked");
		Intrinsics.checkNotNullParameter(onSaveToGalleryClicked, "onSaveToGalleryClicked");
		Intrinsics.checkNotNullParameter(onGetEmbedClicked, "onGetEmbedClicked");
		this.onDeleteClicked = onDeleteClicked;
		this.onEditModelClicked = onEditModelClicked;
		this.onShareClicked = onShareClicked;
		this.onFullscreenShareClicked = onFullscreenShareClicked;
		this.onSaveToGalleryClicked = onSaveToGalleryClicked;
		this.onGetEmbedClicked = onGetEmbedClicked;
	}
}
