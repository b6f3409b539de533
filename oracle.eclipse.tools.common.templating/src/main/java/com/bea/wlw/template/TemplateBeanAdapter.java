package com.bea.wlw.template;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import oracle.eclipse.tools.common.templating.template.core.TemplateServicePlugin;
import oracle.eclipse.tools.common.util.logging.LoggingService;

public class TemplateBeanAdapter implements ITemplateBean {
	
	/** Dump properties of this bean to a string */
	public String beanDump() {
		StringBuilder buffer = new StringBuilder();
		try {
			// Introspection on the runtime class, so subclass properties are listed, including
			// "class" inherited from Object.
			BeanInfo beaninfo = Introspector.getBeanInfo(this.getClass());
			PropertyDescriptor[] propertyDescriptors = beaninfo.getPropertyDescriptors();
			Object[] arg = new Object[]{};
			for (PropertyDescriptor next : propertyDescriptors) {
				String propName = next.getName();
				Method propReader = next.getReadMethod();
				// A property with no getter has a null read method: it is not readable and is skipped.
				if (propReader == null)
					continue;
				Object propValue = propReader.invoke(this, arg);
				// Nested adapter beans are expanded recursively; a cycle between beans would
				// recurse without end.
				if (propValue instanceof TemplateBeanAdapter) {
					buffer.append("   ");
					buffer.append( propName);
					buffer.append( " = ");
					buffer.append( propValue.getClass().getName());
					buffer.append("\n");
					buffer.append("   { -------- START NESTED -----------------------\n");
					buffer.append( ((TemplateBeanAdapter)propValue).beanDump());
					buffer.append("   } --------- END NESTED ------------------------\n");
				}
				else {
					String propValueOutput = propValue == null ? "(null)" : propValue.toString();
					buffer.append("   ");
					buffer.append( propName);
					buffer.append( " = ");
					buffer.append( propValueOutput);
					buffer.append("\n");
				}
			}
		}
		catch( IntrospectionException ie) {
			LoggingService.logException(TemplateServicePlugin.getDefault(), ie);
		} catch (IllegalAccessException iae) {
			LoggingService.logException(TemplateServicePlugin.getDefault(), iae);
		} catch (InvocationTargetException ite) {
			LoggingService.logException(TemplateServicePlugin.getDefault(), ite);
		}
		return buffer.toString();
	}
	
	/** Log a dump of the bean's properties */
	public void dump() {
		StringBuilder buffer = new StringBuilder();
		buffer.append( "** BEAN DUMP: ");
		buffer.append( this.getClass().getName());
		buffer.append("\n\n");
		buffer.append( beanDump());
		LoggingService.logDebug( TemplateServicePlugin.getDefault(), buffer.toString());
	}

	public String getContextID() {
		return ITemplateBean.CONTEXT_ID;
	}

	/**
	 * Perform a quick sanity check on the object's properties. If an error is
	 * found that you consider serious than false should be returned. Warnings
	 * can be reported by using the LoggingService.
	 */
	@Override
	public boolean isValid() {
		return true;
	}
}
