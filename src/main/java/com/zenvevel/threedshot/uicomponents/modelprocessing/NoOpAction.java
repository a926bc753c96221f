/*
 * Shared no-argument no-op whose singleton INSTANCE does nothing except return Unit.
 */
package com.zenvevel.threedshot.uicomponents.modelprocessing;

final class NoOpAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
	public static final NoOpAction INSTANCE = new NoOpAction();

	NoOpAction() {
		super(0);
	}

	@Override
	public Object invoke() {
		return kotlin.Unit.INSTANCE;
	}
}
