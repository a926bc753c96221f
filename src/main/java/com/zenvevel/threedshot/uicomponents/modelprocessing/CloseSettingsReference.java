package com.zenvevel.threedshot.uicomponents.modelprocessing;

/**
 * Collapses the panel's additional settings. It has the same target as
 * CloseSettingsListenerReference.
 */
final class CloseSettingsReference extends com.zenvevel.ub.k implements com.zenvevel.tb.a {
	@Override
	public final Object invoke() {
		ModelProcessingPanel.handleCollapseSettings((ModelProcessingPanel)this.o_2);
		return com.zenvevel.hb.p.a;
	}

	CloseSettingsReference(Object receiver) {
		super(0, receiver, ModelProcessingPanel.class, "closeAdditionalSettings", "closeAdditionalSettings()V", 0);
	}
}
