/*
 * Shared no-argument listener that does nothing; invoking its singleton INSTANCE simply returns
 * Unit.
 */
package com.zenvevel.threedshot.uicomponents.modelprocessing;

final class EmptyListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
	public static final EmptyListener INSTANCE = new EmptyListener();

	EmptyListener() {
		super(0);
	}

	@Override
	public Object invoke() {
		return kotlin.Unit.INSTANCE;
	}
}
