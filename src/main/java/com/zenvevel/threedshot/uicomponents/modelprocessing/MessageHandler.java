/*
 * Forwards a non-null message string to the panel's onTextChanged callback. A null message is
 * rejected by the parameter check before anything is forwarded.
 */
package com.zenvevel.threedshot.uicomponents.modelprocessing;

final class MessageHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

	final ModelProcessingPanel owner;

	public final void invoke(String it) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
		this.owner.getOnTextChanged().invoke(it);
	}

	@Override
	public Object invoke(Object message) {
		this.invoke((String)message);
		return kotlin.Unit.INSTANCE;
	}

	MessageHandler(final ModelProcessingPanel owner) {
		super(1);
		this.owner = owner;
	}
}
