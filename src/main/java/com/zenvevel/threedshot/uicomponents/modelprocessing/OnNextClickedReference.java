/*
 * Bound reference recorded as onNextClicked. Invoking it calls ModelProcessingPanel.goToNextStep
 * on the receiver panel and returns Unit.
 */
package com.zenvevel.threedshot.uicomponents.modelprocessing;

final class OnNextClickedReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
	@Override
	public final Object invoke() {
		ModelProcessingPanel.goToNextStep((ModelProcessingPanel)this.receiver);
		return kotlin.Unit.INSTANCE;
	}

	OnNextClickedReference(Object receiver) {
		super(0, receiver, ModelProcessingPanel.class, "onNextClicked", "onNextClicked()V", 0);
	}
}
