package com.zenvevel.threedshot.uicomponents.modelprocessing;

import com.zenvevel.threedshot.uicomponents.modelpreview.ModelPreviewView;

/**
 * Asks the preview to render again. The receiver must be a ModelPreviewView.
 */
final class RequestRenderReference extends com.zenvevel.ub.k implements com.zenvevel.tb.a {
	@Override
	public final Object invoke() {
		((ModelPreviewView)this.o_2).requestRender();
		return com.zenvevel.hb.p.a;
	}

	RequestRenderReference(Object receiver) {
		super(0, receiver, ModelPreviewView.class, "requestRender", "requestRender()V", 0);
	}
}
