/*
 * Switches the panel's processing info to the blur-background mode, then calls the panel's
 * onReset.
 */
package com.zenvevel.threedshot.uicomponents.modelprocessing;

import com.zenvevel.threedshot.ui.modelprocessing.BackgroundMode;
import com.zenvevel.threedshot.ui.modelprocessing.ModelProcessingInfo;

final class BlurBackgroundAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

	final ModelProcessingPanel owner;

	@Override
	public Object invoke() {
		ModelProcessingInfo info = ModelProcessingPanel.getProcessingInfo(this.owner);
		if (info != null) {
			info.setCurrentSegmentationMode(BackgroundMode.BLUR_BACKGROUND);
		}

		// onReset runs even when there is no processing info and the mode was left unchanged.
		this.owner.getOnReset().invoke();
		return kotlin.Unit.INSTANCE;
	}

	BlurBackgroundAction(final ModelProcessingPanel owner) {
		super(0);
		this.owner = owner;
	}
}
