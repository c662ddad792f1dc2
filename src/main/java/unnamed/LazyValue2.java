/*
 * Computes value once through initializer on first getValue, with rb4.h marking the unset state.
 * Nothing is synchronized, so concurrent first calls may each run the initializer.
 */
package unnamed;

import java.io.Serializable;

public final class LazyValue2 implements ar3, Serializable {
	public jp2 initializer;
	public Object value;

	// Computes the value on first access and drops the initializer afterwards
	@Override
	public final Object getValue() {
		Object obj = value;
		if (obj == rb4.h) {
			jp2 function = initializer;
			// getClass() throws NullPointerException if the initializer is already null while
			// value still holds the marker.
			function.getClass();
			obj = function.invoke();
			value = obj;
			initializer = null;
		}
		return obj;
	}

	@Override
	public final boolean isInitialized() {
		return value != rb4.h;
	}

	@Override
	public final String toString() {
		// toString never triggers the computation. It prints the value only once it is set.
		return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
	}
}
