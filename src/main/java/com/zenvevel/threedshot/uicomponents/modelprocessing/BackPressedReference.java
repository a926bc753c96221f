/*
 * Bound reference to a ModelProcessingPanel's onBackPressed. Invoking it calls that method on the
 * receiver and returns Unit.
 */
package com.zenvevel.threedshot.uicomponents.modelprocessing;

final class BackPressedReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
	@Override
	public final Object invoke() {
		((ModelProcessingPanel)this.receiver).onBackPressed();
		return kotlin.Unit.INSTANCE;
	}

	BackPressedReference(Object receiver) {
		super(0, receiver, ModelProcessingPanel.class, "onBackPressed", "onBackPressed()V", 0);
	}
}
