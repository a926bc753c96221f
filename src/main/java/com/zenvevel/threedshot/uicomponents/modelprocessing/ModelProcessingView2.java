/*
 * Contract for a processing screen: close it, show or hide progress, show a state, and refresh.
 */
package com.zenvevel.threedshot.uicomponents.modelprocessing;

import com.zenvevel.threedshot.ui.modelprocessing.ModelProcessingInfo;

public interface ModelProcessingView2 {
	void close();

	void showProgress();

	void hideProgress();

	void showState(ModelProcessingInfo info);

	void refresh();
}
