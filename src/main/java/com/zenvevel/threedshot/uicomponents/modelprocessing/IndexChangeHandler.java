/*
 * Moves the panel to a newly reported step index. The boxed argument must be a Number.
 */
package com.zenvevel.threedshot.uicomponents.modelprocessing;

final class IndexChangeHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

	final ModelProcessingPanel owner;

	public final void invoke(int it) {
		// Reselecting the current step is skipped. With current step 2, an index of 2 does
		// nothing, while an index of 3 calls selectStep with 3.
		if (ModelProcessingPanel.getCurrentStep(this.owner) != it) {
			ModelProcessingPanel.selectStep(this.owner, it);
		}

	}

	@Override
	public Object invoke(Object step) {
		this.invoke(((Number) step).intValue());
		return kotlin.Unit.INSTANCE;
	}

	IndexChangeHandler(final ModelProcessingPanel owner) {
		super(1);
		this.owner = owner;
	}
}
