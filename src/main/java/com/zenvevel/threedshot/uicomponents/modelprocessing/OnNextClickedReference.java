package com.zenvevel.threedshot.uicomponents.modelprocessing;

/**
 * Calls the panel's next-step handler. The receiver must be a ModelProcessingPanel.
 */
final class OnNextClickedReference extends com.zenvevel.ub.k implements com.zenvevel.tb.a {
	@Override
	public final Object invoke() {
		ModelProcessingPanel.goNext((ModelProcessingPanel)this.o_2);
		return com.zenvevel.hb.p.a;
	}

	OnNextClickedReference(Object receiver) {
		super(0, receiver, ModelProcessingPanel.class, "onNextClicked", "onNextClicked()V", 0);
	}
}
