package com.zenvevel.once;

public class OneShot<T> {
	private final T value;
	private boolean consumed;

	/**
	 * Wraps {@code value} into {@link OneShot}
	 */
	public OneShot(T value) {
		this.value = value;
	}

	/**
	 * Returns value once
	 */
	public final T take() {
		if (consumed) {
			// Every call after the first returns null, and so does the first one when value is
			// null.
			return null;
		}

		consumed = true;
		return value;
	}

	/**
	 * Returns value without consuming
	 */
	public final T peek() {
		return value;
	}
}
