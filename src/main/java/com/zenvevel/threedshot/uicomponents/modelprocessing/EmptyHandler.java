/*
 * Shared no-op handler taking no arguments; the singleton INSTANCE only returns Unit.
 */
package com.zenvevel.threedshot.uicomponents.modelprocessing;

final class EmptyHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
	public static final EmptyHandler INSTANCE = new EmptyHandler();

	EmptyHandler() {
		super(0);
	}

	@Override
	public Object invoke() {
		return kotlin.Unit.INSTANCE;
	}
}
