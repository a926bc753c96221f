/*
 * Shared zero-argument callback that does nothing; its singleton INSTANCE just returns Unit when
 * invoked.
 */
package com.zenvevel.threedshot.uicomponents.modelprocessing;

final class EmptyCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
	public static final EmptyCallback INSTANCE = new EmptyCallback();

	EmptyCallback() {
		super(0);
	}

	@Override
	public Object invoke() {
		return kotlin.Unit.INSTANCE;
	}
}
