/*
 * Hands a received FilterGroup to the panel's model preview as its scene via setScene. The group
 * is passed through unchecked, so a null value reaches setScene as is.
 */
package com.zenvevel.threedshot.uicomponents.modelprocessing;

import com.zenvevel.filter.FilterGroup;

final class PreviewModelHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

	final ModelProcessingPanel owner;

	public final void invoke(FilterGroup it) {
		ModelProcessingPanel.getModelPreview(this.owner).setScene(it);
	}

	@Override
	public Object invoke(Object scene) {
		this.invoke((FilterGroup)scene);
		return kotlin.Unit.INSTANCE;
	}

	PreviewModelHandler(final ModelProcessingPanel owner) {
		super(1);
		this.owner = owner;
	}
}
