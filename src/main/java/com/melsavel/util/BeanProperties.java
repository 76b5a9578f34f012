/*
 * Reads and writes JavaBean properties of any object by name, finding the getter or setter through
 * java.beans.Introspector and invoking it reflectively. Each lookup scans the object's property
 * descriptors for an exact, case-sensitive name match. Reflective failures are caught and reported
 * with ErrorDialogs.showError instead of being thrown, so callers get null or no change.
 */
package com.melsavel.util;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;

/** Wrapper por utilidades Bean (JavaBean Properties). */
public final class BeanProperties {

	/** Modifica el valor del atributo especificado. */
	public static void setProperty(final Object object, final String name, final Object value) {
		try {
			final Method method = findWriteMethod(object, name);
			// A missing property, or one without a setter, yields null here; throwing sends it to
			// the same error dialog as invocation failures.
			if (method == null) throw new NullPointerException("Can't find property '" + name + "' for object " + object);

			// The value must fit the setter's parameter type, otherwise invoke throws
			// IllegalArgumentException, which the catch reports.
			method.invoke(object, new Object[]{value});
		} catch (Exception e) {
			ErrorDialogs.showError(e, "com.melsavel.util");
		}
	}

	/** Obtiene el valor para el atributo especificado. */
	public static Object getProperty(final Object object, final String name) {
		try {
			final Method method = findReadMethod(object, name);
			if (method == null) throw new NullPointerException("Can't find property '" + name + "' for object " + object);

			return method.invoke(object, new Object[0]);
		} catch (Exception e) {
			ErrorDialogs.showError(e, "com.melsavel.util");
		}

		// Null comes back both after a reported error and when the getter itself returns null.
		return null;
	}

	/** Obtiene el método de recuperación de valores (getter). */
	public static Method findReadMethod(final Object object, final String property) {
		try {
			final BeanInfo info = Introspector.getBeanInfo(object.getClass());
			final PropertyDescriptor[] descriptors = info.getPropertyDescriptors();
			for (PropertyDescriptor prop : descriptors) {
				// Names follow Introspector's decapitalization, so getFooBar matches "fooBar", and
				// the inherited getClass appears as "class".
				if (prop.getName().equals(property)) return prop.getReadMethod();
			}
		} catch (Exception e) {
			ErrorDialogs.showError(e, "com.melsavel.util");
		}

		// No descriptor matched, so null is returned without any dialog and is left for the caller
		// to handle.
		return null;
	}

	/** Obtiene el método de modificación de valores (setter). */
	private static Method findWriteMethod(final Object object, final String property) {
		try {
			final BeanInfo info = Introspector.getBeanInfo(object.getClass());
			final PropertyDescriptor[] descriptors = info.getPropertyDescriptors();
			for (PropertyDescriptor prop : descriptors) {
				if (prop.getName().equals(property)) return prop.getWriteMethod();
			}
		} catch (Exception e) {
			ErrorDialogs.showError(e, "com.melsavel.util");
		}

		return null;
	}

	/** Obtiene un <Class> con el tipo de valor para el atributo indicado. */
	public static Class<?> getPropertyType(final Object object, final String property) {
		try {
			final BeanInfo info = Introspector.getBeanInfo(object.getClass());
			final PropertyDescriptor[] descriptors = info.getPropertyDescriptors();
			for (PropertyDescriptor prop : descriptors) {
				if (prop.getName().equals(property)) return prop.getReadMethod().getReturnType();
			}
		} catch (Exception e) {
			ErrorDialogs.showError(e, "com.melsavel.util");
		}

		return null;
	}
}
