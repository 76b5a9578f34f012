/*
 * Runs the library from the command line. It sanitizes a name, creates a free .txt file in the
 * given folder, and copies it under the next free name. It then stores and reads the file name as
 * a bean property, and drives an ObservableList whose listener prints each event. Last, it reads a
 * missing property, which opens the error dialog.
 */
package com.melsavel.util;

import java.io.File;

/** Ejemplo de uso de la librería: UtilExample <carpeta> <nombre>. */
public final class UtilExample {

	/** Bean de ejemplo. */
	public static class Note {
		private String title;
		public String getTitle() { return title; }
		public void setTitle(final String title) { this.title = title; }
	}

	public static void main(final String[] args) throws Exception {
		// No argument count check: fewer than two arguments throw ArrayIndexOutOfBoundsException.
		final String folder = args[0] + File.separator;
		final String name = NameSanitizer.sanitize(args[1]);
		System.out.println("Nombre saneado: " + name + " (válido: " + NameSanitizer.isValidName(name) + ")");

		// With name "nota" in a folder without nota.txt, this gives "nota.txt".
		final String href = FileUtil.nextAvailableHref(name, "txt", folder);
		FileUtil.createFile(folder + href);
		// href already carries its extension, and the file now exists, so the copy gets the next
		// counter, for example "nota_1.txt".
		final String copy = FileUtil.nextAvailableHref(href, folder);
		FileUtil.copyFile(folder + href, folder + copy);
		System.out.println("Creado " + href + ", copiado a " + copy + " (extensión " + FileUtil.getExtension(copy) + ")");

		final Note note = new Note();
		BeanProperties.setProperty(note, "title", href);
		System.out.println("title = " + BeanProperties.getProperty(note, "title")
			+ " (" + BeanProperties.getPropertyType(note, "title").getSimpleName() + ")");

		final ObservableList<String> list = new ObservableList<String>();
		list.addListener(new ObservableList.Listener<String>() {
			public void onAdded(final String item) { System.out.println("Añadido " + item); }
			public void onRemoved(final String item) { System.out.println("Quitado " + item); }
			// Positions print with two digits, so 1 prints as "01".
			public void onMovedUp(final int oldPosition) { System.out.println("Subido desde " + StringUtil.padLeft("" + oldPosition, '0', 2)); }
			public void onMovedDown(final int oldPosition) { System.out.println("Bajado desde " + StringUtil.padLeft("" + oldPosition, '0', 2)); }
			public void onReplaced(final int position, final String item) { System.out.println("Sustituido en " + position + " por " + item); }
		});
		list.add(href);
		list.add(copy);
		// Trace: [href, copy] becomes [copy, href] and prints "Subido desde 01". replace then
		// finds href at index 1, and remove drops copy, leaving [otro].
		list.moveUp(copy);
		list.replace(href, "otro");
		list.remove(copy);

		// Una propiedad inexistente abre el diálogo de error.
		BeanProperties.getProperty(note, "missing");
	}
}
