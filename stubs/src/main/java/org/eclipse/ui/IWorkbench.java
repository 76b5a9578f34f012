/* Sustituto (stand-in) del workbench de Eclipse: no es el workbench real. */
package org.eclipse.ui;

/** Workbench de Eclipse. */
public interface IWorkbench {
	IWorkbenchWindow getActiveWorkbenchWindow();
}
