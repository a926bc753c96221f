/*
 * Reopens the panel's default filter editing with no value, using the same null, false and 2
 * arguments as ResetPreviewAction.
 */
package com.zenvevel.threedshot.uicomponents.modelprocessing;

final class RefreshAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

	final ModelProcessingPanel owner;

	@Override
	public Object invoke() {
		ModelProcessingPanel.showFilterEditingDefault(this.owner, null, false, 2);
		return kotlin.Unit.INSTANCE;
	}

	RefreshAction(final ModelProcessingPanel owner) {
		super(0);
		this.owner = owner;
	}
}
