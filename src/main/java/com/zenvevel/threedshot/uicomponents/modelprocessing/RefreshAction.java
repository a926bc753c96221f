package com.zenvevel.threedshot.uicomponents.modelprocessing;

final class RefreshAction extends com.zenvevel.ub.m implements com.zenvevel.tb.a {

	final ModelProcessingPanel owner;

	@Override
	public Object invoke() {
		// Refreshes with no value. IntegerHandler makes the same call with a value.
		ModelProcessingPanel.access$100(this.owner, null, false, 2);
		return com.zenvevel.hb.p.a;
	}

	RefreshAction(final ModelProcessingPanel owner) {
		super(0);
		this.owner = owner;
	}
}
