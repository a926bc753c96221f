package com.zenvevel.threedshot.uicomponents.modelprocessing;

/**
 * Ignores both strings. Unlike NoOpStringPairAction, only the first argument is checked.
 */
final class EmptyStringPairHandler extends com.zenvevel.ub.m implements com.zenvevel.tb.p {
	public static final EmptyStringPairHandler INSTANCE = new EmptyStringPairHandler();

	public final void invoke(String first, String second) {
		com.zenvevel.ub.l.e(first, "$noName_0");
	}

	EmptyStringPairHandler() {
		super(2);
	}

	@Override
	public Object invoke(Object first, Object second) {
		this.invoke((String)first, (String)second);
		return com.zenvevel.hb.p.a;
	}
}
