/*
 * Forwards a token and a name to the panel's onPairSelected callback. Only the token is
 * null-checked, so the name may arrive as null.
 */
package com.zenvevel.threedshot.uicomponents.modelprocessing;

final class TokenHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

	final ModelProcessingPanel owner;

	public final void invoke(String token, String name) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(token, "token");
		this.owner.getOnPairSelected().invoke(token, name);
	}

	@Override
	public Object invoke(Object token, Object name) {
		this.invoke((String)token, (String)name);
		return kotlin.Unit.INSTANCE;
	}

	TokenHandler(final ModelProcessingPanel owner) {
		super(2);
		this.owner = owner;
	}
}
