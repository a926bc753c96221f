/*
 * Seeks the panel's model preview to the first frame index stored in its processing info.
 */
package com.zenvevel.threedshot.uicomponents.modelprocessing;

import com.zenvevel.threedshot.ui.modelprocessing.ModelProcessingInfo;
import com.zenvevel.threedshot.uicomponents.modelpreview.ModelPreviewView;

final class UpdateFilterAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

	final ModelProcessingPanel owner;

	@Override
	public Object invoke() {
		ModelPreviewView modelPreview = ModelProcessingPanel.getModelPreview(this.owner);
		ModelProcessingInfo info = ModelProcessingPanel.getProcessingInfo(this.owner);
		int frameIndex;
		// Without processing info, the preview seeks to frame 0. Otherwise it uses the index
		// ShowFirstFrameHintAction stored; for example, a recorded 12 seeks to frame 12.
		if (info == null) {
			frameIndex = 0;
		} else {
			frameIndex = info.getFirstFrameIndex();
		}

		modelPreview.seekToFrame(frameIndex);
		return kotlin.Unit.INSTANCE;
	}

	UpdateFilterAction(final ModelProcessingPanel owner) {
		super(0);
		this.owner = owner;
	}
}
