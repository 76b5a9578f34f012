package com.melsavel.util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/** Lee y cierra el próximo diálogo que se abra, para que ninguna prueba espere a una persona. */
final class DialogReader implements Runnable {
	/** Título del diálogo leído; nulo si no se abrió ninguno. */
	String title;
	/** Textos de sus etiquetas y, tras pulsar "Detalles", de su lista. */
	final List<String> texts = new ArrayList<String>();

	/** Programa la lectura del próximo diálogo. */
	static DialogReader next() {
		final DialogReader reader = new DialogReader();
		// Runs on the UI thread after 100 ms, once the code under test has opened its dialog and
		// spins the event loop.
		Display.getDefault().timerExec(100, reader);
		return reader;
	}

	public void run() {
		for (Shell shell : Display.getDefault().getShells()) {
			// Only shells that carry a JFace Window as data are read; any other shell is skipped.
			if (!(shell.getData() instanceof Window)) continue;
			title = shell.getText();
			for (Label label : find(shell, Label.class)) texts.add(label.getText());
			for (Button button : find(shell, Button.class)) {
				// Pressing Details fills the list read below; without it, the cause messages would
				// never be collected.
				if (Integer.valueOf(IDialogConstants.DETAILS_ID).equals(button.getData())) button.notifyListeners(SWT.Selection, new Event());
			}
			for (org.eclipse.swt.widgets.List list : find(shell, org.eclipse.swt.widgets.List.class)) {
				for (String item : list.getItems()) texts.add(item.trim());
			}
			((Window) shell.getData()).close();
			return;
		}
		// No dialog open yet, so poll again in 100 ms; this retries until one appears.
		Display.getDefault().timerExec(100, this);
	}

	/** Devuelve los controles del tipo indicado contenidos en el control. */
	private static <T extends Control> List<T> find(final Control control, final Class<T> type) {
		final List<T> found = new ArrayList<T>();
		// The control itself is checked too, so a search from a shell can match the shell.
		if (type.isInstance(control)) found.add(type.cast(control));
		if (control instanceof Composite) {
			for (Control child : ((Composite) control).getChildren()) found.addAll(find(child, type));
		}
		return found;
	}
}
