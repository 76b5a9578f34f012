/*
 * Sustituto (stand-in) del workbench de Eclipse (org.eclipse.ui.workbench), que sólo funciona
 * dentro de una plataforma Eclipse completa: no es el workbench real.
 */
package org.eclipse.ui;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/** Punto de acceso al workbench: una única ventana, creada en el primer uso. */
public final class PlatformUI {
	private static IWorkbenchWindow window;

	/** Devuelve el workbench, cuya ventana activa es un Shell sobre Display.getDefault(). */
	public static IWorkbench getWorkbench() {
		// Always gives a window, unlike Eclipse, where getWorkbench throws before startup and
		// getActiveWorkbenchWindow may return null.
		return () -> {
			if (window == null) {
				final Shell shell = new Shell(Display.getDefault());
				window = () -> shell;
			}
			return window;
		};
	}
}
