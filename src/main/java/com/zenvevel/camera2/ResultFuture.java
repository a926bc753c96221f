/*
 * Future completed from outside through set: camera and texture callbacks fill it while other
 * threads block in get until the value arrives. Every operation delegates to the private state
 * object.
 */
package com.zenvevel.camera2;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ResultFuture<V> implements Future<V> {
	private final state<V> state = new state<>();

	public final boolean set(V value) {
		return this.state.complete(value);
	}

	public boolean cancel(boolean mayInterruptIfRunning) {
		return this.state.cancel(mayInterruptIfRunning);
	}

	public V get() throws InterruptedException {
		return this.state.await();
	}

	public boolean isCancelled() {
		return this.state.isCancelled();
	}

	public boolean isDone() {
		return this.state.isDone();
	}

	public V get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
		Intrinsics.checkNotNullParameter(unit, "unit");
		// The timeout is converted to nanoseconds, so 2 with TimeUnit.SECONDS becomes
		// 2,000,000,000.
		return this.state.awaitNanos(unit.toNanos(timeout));
	}
}
