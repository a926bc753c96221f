/*
 * Clears the panel's filter adjuster and reopens default filter editing. It then shows the
 * controls container and hides the adjuster.
 */
package com.zenvevel.threedshot.uicomponents.modelprocessing;

import com.zenvevel.extensions.ViewExtensionsKt;

final class ResetAndReleaseAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

	final ModelProcessingPanel owner;

	@Override
	public Object invoke() {
		// The adjuster is cleared before the editing reset and before it is hidden, so it is left
		// empty in this state.
		ModelProcessingPanel.getFilterAdjuster(this.owner).clear();
		ModelProcessingPanel.showFilterEditingDefault(this.owner, null, false, 2);
		ViewExtensionsKt.makeVisible(ModelProcessingPanel.getControlsContainer(this.owner));
		ViewExtensionsKt.makeInvisible(ModelProcessingPanel.getFilterAdjuster(this.owner));
		return kotlin.Unit.INSTANCE;
	}

	ResetAndReleaseAction(final ModelProcessingPanel owner) {
		super(0);
		this.owner = owner;
	}
}
