package com.zenvevel.threedshot.uicomponents.modelprocessing;

/**
 * Shared no-argument action that has no effect when invoked.
 */
final class EmptyAction extends com.zenvevel.ub.m implements com.zenvevel.tb.a {
	public static final EmptyAction INSTANCE = new EmptyAction();

	EmptyAction() {
		super(0);
	}

	@Override
	public Object invoke() {
		return com.zenvevel.hb.p.a;
	}
}
