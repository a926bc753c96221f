/*
 * Stores a new crop rectangle for a ModelProcessingPanel in one of two places, chosen by the
 * current segmentation mode. The processing info is fetched again for each step, and a null
 * anywhere along the chain drops the update silently.
 */
package com.zenvevel.threedshot.uicomponents.modelprocessing;

import android.graphics.RectF;

import com.zenvevel.threedshot.ui.modelprocessing.BackgroundMode;
import com.zenvevel.threedshot.ui.modelprocessing.EditBackgroundParams;
import com.zenvevel.threedshot.ui.modelprocessing.ModelProcessingInfo;
import com.zenvevel.threedshot.ui.modelprocessing.RemoveBackgroundParams;

final class CropCoordinatesHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	final ModelProcessingPanel owner;

	public final void invoke(RectF newCropCoordinates) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newCropCoordinates, "newCropCoordinates");
		BackgroundMode mode;
		ModelProcessingInfo info = ModelProcessingPanel.getProcessingInfo(this.owner);
		// With no processing info, the mode stays null and the else branch runs. That branch then
		// finds no info and stores nothing.
		if (info == null) {
			mode = null;
		} else {
			mode = info.getCurrentSegmentationMode();
		}

		// The first segmentation mode keeps its crop in the remove-background params
		if (mode != null && mode.ordinal() == 0) {
			RemoveBackgroundParams removeParams = null;
			info = ModelProcessingPanel.getProcessingInfo(this.owner);
			if (info != null) {
				EditBackgroundParams editParams = info.getEditBackgroundParams();
				if (editParams != null) {
					removeParams = editParams.getRemoveBgParams();
				}
			}

			// If the edit-background params or their remove-background params are missing, the
			// rectangle is stored nowhere, not even in the processing info.
			if (removeParams != null) {
				removeParams.setCropRect(newCropCoordinates);
			}
		} else {
			// Every other mode writes the rectangle directly onto the processing info.
			info = ModelProcessingPanel.getProcessingInfo(this.owner);
			if (info != null) {
				info.setCropCoordinates(newCropCoordinates);
			}
		}

	}

	@Override
	public Object invoke(Object cropCoordinates) {
		this.invoke((RectF)cropCoordinates);
		return kotlin.Unit.INSTANCE;
	}

	CropCoordinatesHandler(ModelProcessingPanel owner) {
		super(1);
		this.owner = owner;
	}
}
