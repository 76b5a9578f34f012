/*
 * Records every ObservableList listener callback as a string, in call order. The tests then
 * compare that record with the expected events and their positions, and check that moves past
 * either end, or on missing elements, fire nothing.
 */
package com.melsavel.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ObservableListTest {
	private final List<String> events = new ArrayList<String>();
	private final ObservableList<String> list = new ObservableList<String>();

	{
		list.addListener(new ObservableList.Listener<String>() {
			public void onAdded(final String item) { events.add("added " + item); }
			public void onRemoved(final String item) { events.add("removed " + item); }
			public void onMovedUp(final int oldPosition) { events.add("up " + oldPosition); }
			public void onMovedDown(final int oldPosition) { events.add("down " + oldPosition); }
			public void onReplaced(final int position, final String item) { events.add("replaced " + position + " " + item); }
		});
	}

	@Test
	public void changesFireEvents() {
		list.add("a");
		list.add("b");
		list.add("c");
		// Trace: [a,b,c], then moveUp c from index 2 gives [a,c,b]. moveDown a from index 0 gives
		// [c,a,b]. replace b at index 2 gives [c,a,x]. remove c leaves [a,x].
		list.moveUp("c");
		list.moveDown("a");
		list.replace("b", "x");
		list.remove("c");
		assertArrayEquals(new Object[] {"a", "x"}, list.toArray());
		assertEquals(List.of("added a", "added b", "added c", "up 2", "down 0", "replaced 2 x", "removed c"), events);
	}

	@Test
	public void noEventAtTheEndsOrForMissingElements() {
		list.add("a");
		list.add("b");
		// This drops the two "added" events, so only the no-op calls below are checked.
		events.clear();
		// a is already first and b already last; z is not in the list.
		list.moveUp("a");
		list.moveDown("b");
		list.moveUp("z");
		list.moveDown("z");
		list.replace("z", "y");
		assertArrayEquals(new Object[] {"a", "b"}, list.toArray());
		assertEquals(List.of(), events);
	}
}
