/*
 * Shared two-string no-op that requires both strings to be non-null, unlike
 * EmptyStringPairHandler, which checks only the first. Otherwise it ignores them and returns Unit.
 */
package com.zenvevel.threedshot.uicomponents.modelprocessing;

final class NoOpStringPairAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
	public static final NoOpStringPairAction INSTANCE = new NoOpStringPairAction();

	public final void invoke(String first, String second) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(first, "$noName_0");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(second, "$noName_1");
	}

	NoOpStringPairAction() {
		super(2);
	}

	@Override
	public Object invoke(Object first, Object second) {
		this.invoke((String)first, (String)second);
		return kotlin.Unit.INSTANCE;
	}
}
