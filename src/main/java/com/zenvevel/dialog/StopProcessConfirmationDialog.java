/*
 * Bottom sheet asking the user to confirm stopping a running process. setupContent wires the
 * abort-and-exit button to AbortAndExitClick and the cancel button to DismissClick, and both read
 * the callbacks through the static getters. The abort callback is required, while the dismiss
 * callback may be null.
 */
package com.zenvevel.dialog;

import android.content.Context;
import android.view.View;

import com.zenvevel.bottomsheet.BottomSheet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.functions.Function0;
import com.zenvevel.threedshot.R;

public final class StopProcessConfirmationDialog extends BottomSheet {
	private final Function0<Unit> onAbortProcessClicked;
	/**
	 * Nullable: DismissClick checks it before invoking it.
	 */
	private final Function0<Unit> onDismissClicked;

	// Default-arguments overload: the dismiss callback is always left unset.
	public StopProcessConfirmationDialog(Context context, Function0 onAbortProcessClicked, Function0 onDismissClicked, int defaults) {
		super(context);
		Intrinsics.checkNotNullParameter(context, "context");
		// Only context and the abort callback are required here.
		Intrinsics.checkNotNullParameter(onAbortProcessClicked, "onAbortProcessClicked");
		int dismissDefaulted = defaults & 4;
		this.onAbortProcessClicked = onAbortProcessClicked;
		this.onDismissClicked = null;
	}

	public static final Function0 getOnAbortProcessClicked(StopProcessConfirmationDialog dialog) {
		return dialog.onAbortProcessClicked;
	}

	/**
	 * May return null, in which case DismissClick just dismisses.
	 */
	public static final Function0 getOnDismissClicked(StopProcessConfirmationDialog dialog) {
		return dialog.onDismissClicked;
	}

	@Override
	protected void setupContent() {
		// Both buttons are looked up in this layout, and a missing id leaves that button without
		// an action.
		this.inflateLayout(R.layout.widget_stop_process_confirmation);
		View view = this.getCurrentView();
		if(view != null) {
			view = view.findViewById(R.id.tvAbortAndExit);
			if(view != null) {
				ViewExtensionsKt.setClickAction(view, (Function0) (new AbortAndExitClick(this)));
			}
		}

		view = this.getCurrentView();
		if(view != null) {
			view = view.findViewById(R.id.tvCancel);
			if(view != null) {
				ViewExtensionsKt.setClickAction(view, (Function0) (new DismissClick(this)));
			}
		}

	}

	/**
	 * Primary constructor; passing null for onDismissClicked makes the cancel button only dismiss
	 * the dialog.
	 */
	public StopProcessConfirmationDialog(Context context, Function0<Unit> onAbortProcessClicked, Function0<Unit> onDismissClicked) {
		super(context);
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(onAbortProcessClicked, "onAbortProcessClicked");
		this.onAbortProcessClicked = onAbortProcessClicked;
		this.onDismissClicked = onDismissClicked;
	}
}
