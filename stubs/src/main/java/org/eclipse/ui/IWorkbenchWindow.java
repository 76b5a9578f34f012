/* Sustituto (stand-in) del workbench de Eclipse: no es el workbench real. */
package org.eclipse.ui;

import org.eclipse.swt.widgets.Shell;

/** Ventana del workbench de Eclipse. */
public interface IWorkbenchWindow {
	Shell getShell();
}
