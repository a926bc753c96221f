package com.zenvevel.threedshot.uicomponents.modelprocessing;

import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.ui.modelprocessing.ModelProcessingInfo;
import com.zenvevel.ui.CropHintView;

final class ShowFirstFrameHintAction extends com.zenvevel.ub.m implements com.zenvevel.tb.a {

	final ModelProcessingPanel owner;
	final CropHintView view;

	@Override
	public Object invoke() {
		ModelProcessingInfo info = ModelProcessingPanel.getProcessingInfo(this.owner);
		// Stores the preview's current frame as the first frame, which UpdateFilterAction later
		// seeks to. The hint is shown even without info.
		if (info != null) {
			info.setFirstFrameIndex(ModelProcessingPanel.getModelPreview(this.owner).getCurrentFrame());
		}

		com.zenvevel.tb.l onTextChanged = this.owner.getOnTextChanged();
		String hint = this.view.getContext().getString(R.string.threedshot_hints_first_frame_hint);
		com.zenvevel.ub.l.d(hint, "context.getString(R.stri…t_hints_first_frame_hint)");
		onTextChanged.invoke(hint);
		return com.zenvevel.hb.p.a;
	}

	ShowFirstFrameHintAction(final ModelProcessingPanel owner, CropHintView view) {
		super(0);
		this.owner = owner;
		this.view = view;
	}
}
