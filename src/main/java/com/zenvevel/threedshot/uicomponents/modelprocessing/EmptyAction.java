/*
 * Shared no-argument no-op: invoking the singleton INSTANCE does nothing and returns Unit.
 */
package com.zenvevel.threedshot.uicomponents.modelprocessing;

final class EmptyAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
	public static final EmptyAction INSTANCE = new EmptyAction();

	EmptyAction() {
		super(0);
	}

	@Override
	public Object invoke() {
		return kotlin.Unit.INSTANCE;
	}
}
