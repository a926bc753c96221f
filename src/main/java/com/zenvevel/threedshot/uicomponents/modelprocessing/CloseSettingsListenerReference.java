/*
 * Bound reference that calls ModelProcessingPanel.closeSettings on its receiver when invoked. The
 * superclass records the name closeAdditionalSettings and its signature as the reference's
 * metadata.
 */
package com.zenvevel.threedshot.uicomponents.modelprocessing;

final class CloseSettingsListenerReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
	@Override
	public final Object invoke() {
		ModelProcessingPanel.closeSettings((ModelProcessingPanel)this.receiver);
		return kotlin.Unit.INSTANCE;
	}

	CloseSettingsListenerReference(Object receiver) {
		super(0, receiver, ModelProcessingPanel.class, "closeAdditionalSettings", "closeAdditionalSettings()V", 0);
	}
}
