/*
 * Shared two-string no-op. Only the first string is null-checked, so the second may be null. Both
 * are otherwise ignored and Unit is returned.
 */
package com.zenvevel.threedshot.uicomponents.modelprocessing;

final class EmptyStringPairHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
	public static final EmptyStringPairHandler INSTANCE = new EmptyStringPairHandler();

	public final void invoke(String first, String second) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(first, "$noName_0");
	}

	EmptyStringPairHandler() {
		super(2);
	}

	@Override
	public Object invoke(Object first, Object second) {
		this.invoke((String)first, (String)second);
		return kotlin.Unit.INSTANCE;
	}
}
