package com.zenvevel.threedshot.uicomponents.modelprocessing;

/**
 * Shared two-string callback with no effect. It returns the same shared value on every call.
 */
final class NoOpStringPairAction extends com.zenvevel.ub.m implements com.zenvevel.tb.p {
	public static final NoOpStringPairAction INSTANCE = new NoOpStringPairAction();

	public final void invoke(String first, String second) {
		com.zenvevel.ub.l.e(first, "$noName_0");
		com.zenvevel.ub.l.e(second, "$noName_1");
	}

	NoOpStringPairAction() {
		super(2);
	}

	@Override
	public Object invoke(Object first, Object second) {
		this.invoke((String)first, (String)second);
		return com.zenvevel.hb.p.a;
	}
}
