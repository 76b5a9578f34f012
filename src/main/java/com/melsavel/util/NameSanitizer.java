package com.melsavel.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Saneado de nombres a guardar en fichero. */
public final class NameSanitizer {
	/**
	 * Any character outside ASCII letters, digits, the listed lowercase accented vowels, '-' and
	 * '.' is matched; uppercase accented letters and spaces are therefore replaced.
	 */
	private static Pattern invalidPattern = Pattern.compile("[^a-zA-Z0-9áéíóúàèìòùäëïöüâêîôû\\-\\.]");

	/** Indica si el nombre proporcionado es válido. */
	public static boolean isValidName(String stValue) {
		boolean bValid = true;

		// El primer carácter se valida con una regla distinta al resto.
		for (int scan = 0; ((scan < stValue.length()) && bValid); scan++) {
			// An empty string is reported as valid because the loop never runs.
			bValid = (0 == scan) ? FilenameChars.isValidFirstChar(stValue.charAt(scan)) : FilenameChars.isValidChar(stValue.charAt(scan));
		}
		return bValid;
	}

	/** Sanea un nombre de fichero, sustituyendo por '_' los caracteres no permitidos. */
	public static String sanitize(String filename) {
		final Matcher matcher = invalidPattern.matcher(filename);
		return matcher.replaceAll("_");
	}
}
