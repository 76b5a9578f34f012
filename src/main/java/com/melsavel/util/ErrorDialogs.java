package com.melsavel.util;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.ui.PlatformUI;

/** Diálogos para informar de errores. */
public final class ErrorDialogs {

	/** Muestra un diálogo para informar de un error. */
	public static void showError(Throwable exception, String pluginID) {
		// Requires a running workbench with an active window; it must be called on the UI thread.
		ErrorDialog.openError(
			PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), "Unexpected error", 
			"Exception in plugin " + pluginID, new ExceptionStatus(exception, pluginID)
		);
		exception.printStackTrace();
	}

	/** Estado de error construido a partir de una excepción. */
	private static final class ExceptionStatus extends Status {
		public ExceptionStatus(Throwable exception, String pluginID) {
			super(Status.ERROR, pluginID, Status.ERROR, 
				  (exception.getMessage() == null ? "" : exception.getMessage()), exception);
		}
		
		/** Devuelve la causa de la excepción como estado hijo, si la hay. */
		public final IStatus[] getChildren() {
			final Throwable parent = getException();
			final Throwable child = parent.getCause();

			// Guards against exceptions that report themselves as their own cause, which would
			// otherwise recurse without end.
			if (child == null || child == parent) return new IStatus[0];
			// Each child builds its own children lazily, so the dialog shows the full cause chain
			// one level at a time.
			return new IStatus[] {new ExceptionStatus(child, getPlugin())};
		}
		
		/** Devuelve como mensaje el primer elemento de la traza de pila. */
		public final String getMessage() {
			final StackTraceElement[] elements = getException().getStackTrace();
			// The dialog shows the throwing location, e.g. "Foo.bar(Foo.java:10)", instead of the
			// exception message.
			if (elements.length > 0) return elements[0].toString();
			return "";
		}
	}
}
