package com.melsavel.util;

/** Wrapper para utilidades sobre Strings. */
public final class StringUtil {

	/** Indica si el String proporcionado es nulo o está en blanco. */
	public static boolean isBlank(String s) {
		return (s == null || s.trim().length() == 0);
	}

	/** Rellena un String por la izquierda, hasta el tamaño indicado, con el carácter indicado. */
	public static String padLeft(String s, char fillChar, int toLength) {
		// When s is already at least toLength long, it is returned unchanged, never truncated;
		// e.g. padLeft("7", '0', 3) gives "007".
		int fillCount = toLength - s.length();

		StringBuilder sb = new StringBuilder();
		if (fillCount > 0) {
			for (int i = 0; i < fillCount; i++) {
				sb.append(fillChar);
			}
		}
		sb.append(s);
		return sb.toString();
	}
}
