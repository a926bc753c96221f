package com.zenvevel.threedshot.uicomponents.modelprocessing;

/**
 * Forwards to the panel's back handling. The receiver must be a ModelProcessingPanel.
 */
final class BackPressedReference extends com.zenvevel.ub.k implements com.zenvevel.tb.a {
	@Override
	public final Object invoke() {
		((ModelProcessingPanel)this.o_2).onBackPressed();
		return com.zenvevel.hb.p.a;
	}

	BackPressedReference(Object receiver) {
		super(0, receiver, ModelProcessingPanel.class, "onBackPressed", "onBackPressed()V", 0);
	}
}
