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
		Display.getDefault().timerExec(100, reader);
		return reader;
	}

	public void run() {
		for (Shell shell : Display.getDefault().getShells()) {
			if (!(shell.getData() instanceof Window)) continue;
			title = shell.getText();
			read(shell, true);
			read(shell, false);
			((Window) shell.getData()).close();
			return;
		}
		Display.getDefault().timerExec(100, this);
	}

	/** Recoge las etiquetas o pulsa el botón de detalles y recoge la lista. */
	private void read(final Control control, final boolean labels) {
		if (labels && control instanceof Label) texts.add(((Label) control).getText());
		if (!labels && control instanceof org.eclipse.swt.widgets.List) {
			for (String item : ((org.eclipse.swt.widgets.List) control).getItems()) texts.add(item.trim());
		}
		if (labels && control instanceof Button && Integer.valueOf(IDialogConstants.DETAILS_ID).equals(control.getData())) {
			control.notifyListeners(SWT.Selection, new Event());
		}
		if (control instanceof Composite) {
			for (Control child : ((Composite) control).getChildren()) read(child, labels);
		}
	}
}
