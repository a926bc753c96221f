package com.zenvevel.threedshot.uicomponents.modelprocessing;

final class TokenHandler extends com.zenvevel.ub.m implements com.zenvevel.tb.p {

	final ModelProcessingPanel owner;

	public final void invoke(String token, String name) {
		com.zenvevel.ub.l.e(token, "token");
		// Token and name go unchanged to the pair-selected callback. Only the token is checked.
		this.owner.getOnPairSelected().invoke(token, name);
	}

	@Override
	public Object invoke(Object token, Object name) {
		this.invoke((String)token, (String)name);
		return com.zenvevel.hb.p.a;
	}

	TokenHandler(final ModelProcessingPanel owner) {
		super(2);
		this.owner = owner;
	}
}
