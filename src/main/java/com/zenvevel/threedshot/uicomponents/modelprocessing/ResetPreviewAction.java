package com.zenvevel.threedshot.uicomponents.modelprocessing;

final class ResetPreviewAction extends com.zenvevel.ub.m implements com.zenvevel.tb.a {

	final ModelProcessingPanel owner;

	@Override
	public Object invoke() {
		// Same panel call as RefreshAction, with no value passed.
		ModelProcessingPanel.access$100(this.owner, null, false, 2);
		return com.zenvevel.hb.p.a;
	}

	ResetPreviewAction(final ModelProcessingPanel owner) {
		super(0);
		this.owner = owner;
	}
}
