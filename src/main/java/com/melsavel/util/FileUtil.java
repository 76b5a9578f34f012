package com.melsavel.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

/** Wrapper para utilidades sobre Ficheros. */
public final class FileUtil {

	/** Crea un fichero nuevo, y también los directorios necesarios, si fuera preciso. */
	public static void createFile(String filename) throws IOException {
		createFile(new File(filename));
	}
	
	/** Crea un fichero nuevo, y también los directorios necesarios, si fuera preciso. */
	private static void createFile(File file) throws IOException {
		// A bare filename has no parent (null): there is no folder to create.
		final File parent = file.getParentFile(); 
		createDirectories(parent);
		file.createNewFile();
	}

	/** Crea un directorio y todos los directorios inexistentes en su ruta (si fuera necesario). */
	public static void createDirectories(String dir) throws IOException {
		createDirectories(new File(dir));
	}

	/** Crea un directorio y todos los directorios inexistentes en su ruta (si fuera necesario). */
	private static void createDirectories(File dir) throws IOException {
		// Recursion stops at the first ancestor that already exists as a directory, or above the
		// first part of a relative path (null); mkdir return values are ignored, so failures show
		// up later as IOExceptions.
		if (dir == null || dir.isDirectory()) return;
		createDirectories(dir.getParentFile());		
		dir.mkdir();
	}

	/** Copia el fichero en <from> al fichero <to>. */
	public static void copyFile(String from, String to) throws IOException {
		createFile(to);
		try (final FileChannel in = (new FileInputStream(from)).getChannel();
			final FileChannel out = (new FileOutputStream(to)).getChannel()) {
			// A single transferTo may copy fewer bytes than requested (at most 2 GiB on Linux).
			for (long position = 0; position < in.size(); ) {
				position += in.transferTo(position, in.size() - position, out);
			}
		}
	}
	
	/** Obtiene el siguiente href disponible. */
	public static String nextAvailableHref(String href, String baseDirectory) {
		final List<String> empty = new ArrayList<String>();
		return nextAvailableHref(href, baseDirectory, empty);
	}

	/** Obtiene el siguiente href disponible. */
	public static String nextAvailableHref(String href, String baseDirectory, List<String> excluded) {
		final int index = href.lastIndexOf('.');
		// Names without a dot are treated as having the extension "tmp".
		if (index == -1) return nextAvailableHref(href, "tmp", baseDirectory, excluded);
		
		final String filename = href.substring(0, index);
		final String extension = href.substring(index + 1);
		return nextAvailableHref(filename, extension, baseDirectory, excluded);
	}
	
	/** Obtiene el siguiente href disponible. */
	public static String nextAvailableHref(String filename, String extension, String baseDirectory) {
		final List<String> empty = new ArrayList<String>();
		return nextAvailableHref(filename, extension, baseDirectory, empty);
	}

	/** Obtiene el siguiente href disponible. */
	private static String nextAvailableHref(String href, String extension, String baseDirectory, List<String> excluded) {
		String file = baseDirectory + href;
		// A blank extension produces no trailing dot.
		extension = StringUtil.isBlank(extension) ? "" :  "." + extension;
		file += extension;
		String newHref = href + extension;
		  
		int i = 1;
		// A name is taken if it exists on disk or is excluded. With "a.txt" existing (or excluded),
		// the result is "a_1.txt", or "a_2.txt" if "a_1.txt" is excluded.
		while ((new File(file)).exists() || excluded.contains(newHref)) {
			newHref = href + "_" + i + extension;
			while (excluded.contains(newHref)) {
				i++;
				newHref = href + "_" + i + extension;
			}

			// The post-increment makes the next round try the following suffix when this candidate
			// also exists.
			file = baseDirectory + href + "_" + (i++) + extension;
		}

		return newHref;
	}

	/** Obtiene la extensión de un fichero. */
	public static String getExtension(String filename) {
		final int index = filename.lastIndexOf('.');
		if (index == -1) return "";
		return filename.substring(index + 1).toLowerCase();
	}
}
