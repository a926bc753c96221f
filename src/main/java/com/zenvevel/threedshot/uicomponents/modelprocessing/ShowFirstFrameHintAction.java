/*
 * Records the frame the model preview currently shows as the first frame of the processing info.
 * It then sends the first-frame hint text to the panel's onTextChanged. UpdateFilterAction later
 * seeks back to this stored index.
 */
package com.zenvevel.threedshot.uicomponents.modelprocessing;

import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.ui.modelprocessing.ModelProcessingInfo;
import com.zenvevel.ui.CropHintView;

final class ShowFirstFrameHintAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

	final ModelProcessingPanel owner;
	final CropHintView view;

	@Override
	public Object invoke() {
		ModelProcessingInfo info = ModelProcessingPanel.getProcessingInfo(this.owner);
		if (info != null) {
			info.setFirstFrameIndex(ModelProcessingPanel.getModelPreview(this.owner).getCurrentFrame());
		}

		// The hint is sent even when there is no processing info and no frame was recorded. The
		// string is loaded through the hint view's context.
		kotlin.jvm.functions.Function1 onTextChanged = this.owner.getOnTextChanged();
		String hint = this.view.getContext().getString(R.string.threedshot_hints_first_frame_hint);
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hint, "context.getString(R.stri…t_hints_first_frame_hint)");
		onTextChanged.invoke(hint);
		return kotlin.Unit.INSTANCE;
	}

	ShowFirstFrameHintAction(final ModelProcessingPanel owner, CropHintView view) {
		super(0);
		this.owner = owner;
		this.view = view;
	}
}
