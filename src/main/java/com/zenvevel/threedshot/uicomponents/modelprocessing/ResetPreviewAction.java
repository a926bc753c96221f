/*
 * Resets the panel's filter editing to its default by calling showFilterEditingDefault with null,
 * false and 2, exactly as RefreshAction does.
 */
package com.zenvevel.threedshot.uicomponents.modelprocessing;

final class ResetPreviewAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

	final ModelProcessingPanel owner;

	@Override
	public Object invoke() {
		ModelProcessingPanel.showFilterEditingDefault(this.owner, null, false, 2);
		return kotlin.Unit.INSTANCE;
	}

	ResetPreviewAction(final ModelProcessingPanel owner) {
		super(0);
		this.owner = owner;
	}
}
