package com.zenvevel.threedshot.uicomponents.modelprocessing;

/**
 * Shared no-argument action that has no effect when invoked.
 */
final class NoOpAction extends com.zenvevel.ub.m implements com.zenvevel.tb.a {
	public static final NoOpAction INSTANCE = new NoOpAction();

	NoOpAction() {
		super(0);
	}

	@Override
	public Object invoke() {
		return com.zenvevel.hb.p.a;
	}
}
