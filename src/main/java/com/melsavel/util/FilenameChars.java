package com.melsavel.util;

/** Caracteres permitidos en nombres de fichero (los mismos que conserva NameSanitizer). */
public final class FilenameChars {
	private static final String ACCENTED = "áéíóúàèìòùäëïöüâêîôû";

	/** Indica si el carácter es válido como primer carácter de un nombre. */
	public static boolean isValidFirstChar(final char c) {
		// ASCII letters, digits and the lowercase accented vowels listed only; uppercase accented
		// letters like 'Á' are rejected.
		return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || ACCENTED.indexOf(c) != -1;
	}

	/** Indica si el carácter es válido en un nombre. */
	public static boolean isValidChar(final char c) {
		return isValidFirstChar(c) || c == '-' || c == '.';
	}
}
