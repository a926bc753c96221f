package com.zenvevel.threedshot.uicomponents.modelprocessing;

import com.zenvevel.filter.FilterGroup;

final class PreviewModelHandler extends com.zenvevel.ub.m implements com.zenvevel.tb.l {

	final ModelProcessingPanel owner;

	public final void invoke(FilterGroup it) {
		// There is no null check here. Whatever group arrives goes straight to the preview scene.
		ModelProcessingPanel.getModelPreview(this.owner).setScene(it);
	}

	@Override
	public Object invoke(Object scene) {
		this.invoke((FilterGroup)scene);
		return com.zenvevel.hb.p.a;
	}

	PreviewModelHandler(final ModelProcessingPanel owner) {
		super(1);
		this.owner = owner;
	}
}
