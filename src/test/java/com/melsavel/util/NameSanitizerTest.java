/*
 * Tests NameSanitizer against the character set of FilenameChars: which names are valid, and how
 * invalid characters are replaced.
 */
package com.melsavel.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NameSanitizerTest {

	@Test
	public void isValidName() {
		assertTrue(NameSanitizer.isValidName("canción-1.txt"));
		assertFalse(NameSanitizer.isValidName("mi nota"));
		// El primer carácter no puede ser '-' ni '.'.
		assertFalse(NameSanitizer.isValidName("-a"));
		assertFalse(NameSanitizer.isValidName(".a"));
	}

	@Test
	public void sanitizeReplacesInvalidChars() {
		// Each invalid character becomes one underscore, so the length stays the same. Ñ, ñ, Á,
		// the spaces, / and ? become _, while é, '.', '-' and the ASCII letters are kept.
		assertEquals("_u_a_o___é_.-x", NameSanitizer.sanitize("Ñu año/Á é?.-x"));
	}
}
