package com.zenvevel.threedshot.uicomponents.modelprocessing;

import com.zenvevel.extensions.ViewExtensionsKt;

final class ResetAndReleaseAction extends com.zenvevel.ub.m implements com.zenvevel.tb.a {

	final ModelProcessingPanel owner;

	@Override
	public Object invoke() {
		// Clears the adjuster and runs the RefreshAction panel call. It then shows the controls
		// again and hides the adjuster.
		ModelProcessingPanel.getFilterAdjuster(this.owner).clear();
		ModelProcessingPanel.access$100(this.owner, null, false, 2);
		ViewExtensionsKt.makeVisible(ModelProcessingPanel.getControlsContainer(this.owner));
		ViewExtensionsKt.makeInvisible(ModelProcessingPanel.getFilterAdjuster(this.owner));
		return com.zenvevel.hb.p.a;
	}

	ResetAndReleaseAction(final ModelProcessingPanel owner) {
		super(0);
		this.owner = owner;
	}
}
