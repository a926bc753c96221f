/*
 * Bound reference to a ModelPreviewView, recorded as requestRender. Invoking it calls render on
 * that preview and returns Unit.
 */
package com.zenvevel.threedshot.uicomponents.modelprocessing;

import com.zenvevel.threedshot.uicomponents.modelpreview.ModelPreviewView;

final class RequestRenderReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
	@Override
	public final Object invoke() {
		((ModelPreviewView)this.receiver).render();
		return kotlin.Unit.INSTANCE;
	}

	RequestRenderReference(Object receiver) {
		super(0, receiver, ModelPreviewView.class, "requestRender", "requestRender()V", 0);
	}
}
