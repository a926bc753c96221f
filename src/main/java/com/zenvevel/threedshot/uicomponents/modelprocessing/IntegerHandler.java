/*
 * Reopens the panel's default filter editing with the received Integer, which may be null. It
 * passes the same false and 2 as RefreshAction, which passes null instead of a value.
 */
package com.zenvevel.threedshot.uicomponents.modelprocessing;

final class IntegerHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

	final ModelProcessingPanel owner;

	public final void invoke(Integer it) {
		ModelProcessingPanel.showFilterEditingDefault(this.owner, it, false, 2);
	}

	@Override
	public Object invoke(Object value) {
		this.invoke((Integer)value);
		return kotlin.Unit.INSTANCE;
	}

	IntegerHandler(final ModelProcessingPanel owner) {
		super(1);
		this.owner = owner;
	}
}
