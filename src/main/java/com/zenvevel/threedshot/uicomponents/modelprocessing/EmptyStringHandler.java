package com.zenvevel.threedshot.uicomponents.modelprocessing;

/**
 * Shared handler that takes one string and ignores it. Invoking it changes nothing.
 */
final class EmptyStringHandler extends com.zenvevel.ub.m implements com.zenvevel.tb.l {
	public static final EmptyStringHandler INSTANCE = new EmptyStringHandler();

	public final void invoke(String it) {
		com.zenvevel.ub.l.e(it, "it");
	}

	EmptyStringHandler() {
		super(1);
	}

	@Override
	public Object invoke(Object value) {
		this.invoke((String)value);
		return com.zenvevel.hb.p.a;
	}
}
