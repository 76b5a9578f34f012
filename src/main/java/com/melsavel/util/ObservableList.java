/*
 * Keeps an ordered list of items and notifies each registered listener after every add, remove,
 * moveUp, moveDown or replace call, once the change is applied. Listeners run in registration
 * order on the calling thread. Moves and replace find the element with indexOf, so with duplicates
 * only the first equal occurrence is affected.
 */
package com.melsavel.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/** Lista observable de <T>. */
public final class ObservableList<T> implements Iterable<T> {
	private List<T> items;
	private List<Listener<T>> listeners;

	public ObservableList() {
		items = new ArrayList<T>();
		listeners = new LinkedList<Listener<T>>();
	}

	public final int size() {
		return items.size();
	}

	public final Object[] toArray() {
		return items.toArray();
	}

	public final T[] toArray(T[] array) {
		return items.toArray(array);
	}

	public final void addListener(Listener<T> listener) {
		listeners.add(listener);
	}

	public final void removeListener(Listener<T> listener) {
		listeners.remove(listener);
	}

	public final void add(T elem) {
		items.add(elem);
		for (Listener<T> listener : listeners) listener.onAdded(elem);
	}

	public final void remove(T elem) {
		items.remove(elem);
		for (Listener<T> listener : listeners) listener.onRemoved(elem);
	}

	/** Intercambia el elemento con el anterior. */
	public final void moveUp(T elem) {
		final int index = items.indexOf(elem);
		// Index -1 means absent and 0 means already first; both leave the list unchanged and
		// notify nobody.
		if (index <= 0) return;

		final T old = items.get(index-1);
		items.set(index-1, elem);
		items.set(index, old);
		// Listeners get the index before the move: moving the item at 2 swaps indexes 1 and 2 and
		// reports 2.
		for (Listener<T> listener : listeners) listener.onMovedUp(index);
	}

	/** Intercambia el elemento con el siguiente. */
	public final void moveDown(T elem) {
		final int index = items.indexOf(elem);
		// The last element cannot move down; with three items only indexes 0 and 1 qualify.
		if (index == -1 || index >= items.size()-1) return;
		
		final T old= items.get(index+1);
		items.set(index+1, elem);
		items.set(index, old);
		for (Listener<T> listener : listeners) listener.onMovedDown(index);
	}

	public final void replace(T oldElement, T newElement) {
		final int index = items.indexOf(oldElement);
		if (index == -1) return;

		items.set(index, newElement);
		for (Listener<T> listener : listeners) listener.onReplaced(index, newElement);
	}

	public final Iterator<T> iterator() {
		return items.iterator();
	}

	/** Observador de los cambios en la lista. */
	public interface Listener<T> {
		void onAdded(T item);
		void onRemoved(T item);
		void onMovedUp(int oldPosition);
		void onMovedDown(int oldPosition);
		void onReplaced(int position, T item);
	}
}
