/*
 * Shared one-argument no-op for strings. A null string is rejected by the parameter check; any
 * other string is ignored and Unit is returned.
 */
package com.zenvevel.threedshot.uicomponents.modelprocessing;

final class EmptyStringHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	public static final EmptyStringHandler INSTANCE = new EmptyStringHandler();

	public final void invoke(String it) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
	}

	EmptyStringHandler() {
		super(1);
	}

	@Override
	public Object invoke(Object value) {
		this.invoke((String)value);
		return kotlin.Unit.INSTANCE;
	}
}
