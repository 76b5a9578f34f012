package com.melsavel.util;

/** Wrapper para variables que pueden ser nulas. */
public final class NullableHolder<T> {
	private T value;
	/**
	 * Tracks set-ness separately, so a holder set to null is not empty while a new holder is.
	 */
	private boolean empty;

	/** Constructor de instancia vacía. */
	public NullableHolder() {
		value = null;
		empty = true;
	}
	
	/** Constructor de instancia con valor. */
	public NullableHolder(T obj) {
		value = obj;
		empty = false;
	}
	
	/** Indica si la instancia está vacía (true) o contiene un valor (false). */
	public final boolean isEmpty() {
		return empty;
	}
	
	/** Devuelve el valor contenido. Puede ser nulo. */
	public final T getValue() {
		return value;
	}
	
	/** Indica el valor de la instancia. */
	public final void setValue(T obj) {
		value = obj;
		// Once set, the holder never becomes empty again.
		empty = false;
	}
}
