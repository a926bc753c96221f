/*
 * Shared one-argument no-op for processing info. It only rejects a null argument through the
 * Kotlin parameter check, then returns Unit. Any non-null info is ignored.
 */
package com.zenvevel.threedshot.uicomponents.modelprocessing;

import com.zenvevel.threedshot.ui.modelprocessing.ModelProcessingInfo;

final class EmptyStateHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	public static final EmptyStateHandler INSTANCE = new EmptyStateHandler();

	public final void invoke(ModelProcessingInfo it) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
	}

	EmptyStateHandler() {
		super(1);
	}

	@Override
	public Object invoke(Object info) {
		this.invoke((ModelProcessingInfo)info);
		return kotlin.Unit.INSTANCE;
	}
}
