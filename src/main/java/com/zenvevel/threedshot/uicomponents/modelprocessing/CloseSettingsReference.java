/*
 * When invoked, calls ModelProcessingPanel.closeSettings on the bound receiver panel and returns
 * Unit. The constructor records closeAdditionalSettings as the reference's name and signature.
 */
package com.zenvevel.threedshot.uicomponents.modelprocessing;

final class CloseSettingsReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
	@Override
	public final Object invoke() {
		ModelProcessingPanel.closeSettings((ModelProcessingPanel)this.receiver);
		return kotlin.Unit.INSTANCE;
	}

	CloseSettingsReference(Object receiver) {
		super(0, receiver, ModelProcessingPanel.class, "closeAdditionalSettings", "closeAdditionalSettings()V", 0);
	}
}
