package com.zenvevel.threedshot.uicomponents.modelprocessing;

final class MessageHandler extends com.zenvevel.ub.m implements com.zenvevel.tb.l {

	final ModelProcessingPanel owner;

	public final void invoke(String it) {
		com.zenvevel.ub.l.e(it, "it");
		// The text callback is fetched again on each call, so a replaced callback is honoured.
		this.owner.getOnTextChanged().invoke(it);
	}

	@Override
	public Object invoke(Object message) {
		this.invoke((String)message);
		return com.zenvevel.hb.p.a;
	}

	MessageHandler(final ModelProcessingPanel owner) {
		super(1);
		this.owner = owner;
	}
}
