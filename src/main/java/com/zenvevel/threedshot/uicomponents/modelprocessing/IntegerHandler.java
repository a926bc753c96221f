package com.zenvevel.threedshot.uicomponents.modelprocessing;

final class IntegerHandler extends com.zenvevel.ub.m implements com.zenvevel.tb.l {

	final ModelProcessingPanel owner;

	public final void invoke(Integer it) {
		// The value, possibly null, goes into the same panel call that RefreshAction makes with
		// null.
		ModelProcessingPanel.access$100(this.owner, it, false, 2);
	}

	@Override
	public Object invoke(Object value) {
		this.invoke((Integer)value);
		return com.zenvevel.hb.p.a;
	}

	IntegerHandler(final ModelProcessingPanel owner) {
		super(1);
		this.owner = owner;
	}
}
