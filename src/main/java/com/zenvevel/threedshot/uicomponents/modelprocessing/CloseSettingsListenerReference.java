package com.zenvevel.threedshot.uicomponents.modelprocessing;

/**
 * Same target method as CloseSettingsReference. The receiver must be a ModelProcessingPanel.
 */
final class CloseSettingsListenerReference extends com.zenvevel.ub.k implements com.zenvevel.tb.a {
	@Override
	public final Object invoke() {
		ModelProcessingPanel.handleCollapseSettings((ModelProcessingPanel)this.o_2);
		return com.zenvevel.hb.p.a;
	}

	CloseSettingsListenerReference(Object receiver) {
		super(0, receiver, ModelProcessingPanel.class, "closeAdditionalSettings", "closeAdditionalSettings()V", 0);
	}
}
