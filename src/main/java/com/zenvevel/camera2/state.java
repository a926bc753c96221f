package com.zenvevel.camera2;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

/**
 * The completion state behind ResultFuture: completed once, by a value or by a cancel. Waiters
 * block until then; a cancelled state throws CancellationException to them.
 */
final class state<V> {
	private boolean done;
	private boolean cancelled;
	private V value;

	/** Completes with the value; false when already completed or cancelled. */
	synchronized boolean complete(V value) {
		if (done) {
			return false;
		}
		this.value = value;
		done = true;
		notifyAll();
		return true;
	}

	synchronized boolean cancel(boolean mayInterruptIfRunning) {
		if (done) {
			return false;
		}
		cancelled = true;
		done = true;
		notifyAll();
		return true;
	}

	synchronized boolean isCancelled() {
		return cancelled;
	}

	synchronized boolean isDone() {
		return done;
	}

	synchronized V await() throws InterruptedException {
		while (!done) {
			wait();
		}
		return result();
	}

	synchronized V awaitNanos(long nanos) throws InterruptedException, TimeoutException {
		long deadline = System.nanoTime() + nanos;
		while (!done) {
			long left = deadline - System.nanoTime();
			if (left <= 0) {
				throw new TimeoutException();
			}
			wait(left / 1_000_000L, (int) (left % 1_000_000L));
		}
		return result();
	}

	private V result() {
		if (cancelled) {
			throw new CancellationException();
		}
		return value;
	}
}
