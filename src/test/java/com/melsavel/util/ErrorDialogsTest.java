/*
 * Tests the error dialog and BeanProperties together. The dialog must be titled "Unexpected
 * error", name the plugin id, and show the throwing frame and each message in the cause chain.
 * Bean property reads and writes by name must report failures through that dialog and return
 * normally. Each check that expects a dialog calls DialogReader.next() before the call that opens
 * it, so the reader can find and close the dialog while the call waits.
 */
package com.melsavel.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ErrorDialogsTest {

	@Test
	public void showErrorOpensDialogWithThrowingFrameAndCauseChain() {
		final IllegalStateException cause = new IllegalStateException("causa");
		final RuntimeException error = new RuntimeException("fallo", cause);
		// The reader polls the open shells every 100 ms through the display's timer. It has to be
		// scheduled before showError, because the test reads dialog.title right after showError
		// returns.
		final DialogReader dialog = DialogReader.next();
		ErrorDialogs.showError(error, "com.example");

		assertEquals("Unexpected error", dialog.title);
		final String text = String.join("\n", dialog.texts);
		assertTrue(text, text.contains("Exception in plugin com.example"));
		// Index 0 of the stack trace is the frame that created the exception, which here is this
		// test method.
		assertTrue(text, text.contains(error.getStackTrace()[0].toString()));
		// The messages are checked as whole entries of texts. The reader fills these from the
		// Details list after trimming each item.
		assertTrue(text, dialog.texts.contains("fallo"));
		assertTrue(text, dialog.texts.contains("causa"));
	}

	/** Bean de prueba. */
	public static class Bean {
		private String name;
		public String getName() { return name; }
		public void setName(final String name) { this.name = name; }
		/**
		 * size has a getter and no setter, so it is a read-only property.
		 */
		public int getSize() { return 3; }
	}

	@Test
	public void beanPropertiesByName() {
		final Bean bean = new Bean();
		BeanProperties.setProperty(bean, "name", "Ana");
		assertEquals("Ana", bean.getName());
		assertEquals("Ana", BeanProperties.getProperty(bean, "name"));
		assertEquals(String.class, BeanProperties.getPropertyType(bean, "name"));
		// The property name "size" resolves to the getter getSize.
		assertEquals("getSize", BeanProperties.findReadMethod(bean, "size").getName());
	}

	@Test
	public void failingBeanCallsReportAndReturnNormally() {
		final Bean bean = new Bean();
		DialogReader dialog = DialogReader.next();
		// An unknown property gives null instead of an exception. The dialog names
		// com.melsavel.util as the plugin.
		assertNull(BeanProperties.getProperty(bean, "missing"));
		assertTrue(String.join("\n", dialog.texts).contains("Exception in plugin com.melsavel.util"));

		// Propiedad de sólo lectura: no hay setter.
		dialog = DialogReader.next();
		// Writing to a property without a setter opens the dialog instead of throwing.
		BeanProperties.setProperty(bean, "size", 5);
		assertEquals("Unexpected error", dialog.title);
		assertEquals(3, bean.getSize());
	}
}
