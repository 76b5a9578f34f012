/*
 * Checks that NullableHolder tells "never set" apart from "set to null", and tests StringUtil's
 * blank check and left padding.
 */
package com.melsavel.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** NullableHolder y StringUtil. */
public class ValuesTest {

	@Test
	public void nullableHolderTellsEmptyFromNull() {
		final NullableHolder<String> holder = new NullableHolder<String>();
		assertTrue(holder.isEmpty());
		// Setting null counts as a value, so the holder is no longer empty even though getValue
		// returns null.
		holder.setValue(null);
		assertFalse(holder.isEmpty());
		assertNull(holder.getValue());
	}

	@Test
	public void stringHelpers() {
		assertTrue(StringUtil.isBlank(null));
		// Whitespace only, like null, counts as blank; text with surrounding spaces does not.
		assertTrue(StringUtil.isBlank(" \t"));
		assertFalse(StringUtil.isBlank(" a "));
		assertEquals("007", StringUtil.padLeft("7", '0', 3));
		// Input longer than the width comes back unchanged, not cut.
		assertEquals("1234", StringUtil.padLeft("1234", '0', 3));
	}
}
