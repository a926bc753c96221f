package com.zenvevel.threedshot.uicomponents.modelprocessing;

import com.zenvevel.threedshot.ui.modelprocessing.ModelProcessingInfo;

/**
 * Shared handler that accepts processing info and does nothing with it.
 */
final class EmptyStateHandler extends com.zenvevel.ub.m implements com.zenvevel.tb.l {
	public static final EmptyStateHandler INSTANCE = new EmptyStateHandler();

	public final void invoke(ModelProcessingInfo it) {
		com.zenvevel.ub.l.e(it, "it");
	}

	EmptyStateHandler() {
		super(1);
	}

	@Override
	public Object invoke(Object info) {
		this.invoke((ModelProcessingInfo)info);
		return com.zenvevel.hb.p.a;
	}
}
