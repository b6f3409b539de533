/*
 * Maps the resource-ref element and its resource and outputpath attributes onto the XMLBeans
 * store. It uses the same monitor lock, orphan check and find-or-add steps as the resource
 * element. The resource attribute is typed XmlIDREF, so under XML ID rules its value names the id
 * of a resource element in the same document. For example, a resource with id="logo" is named by a
 * resource-ref with resource="logo" and its own outputpath.
 */
package oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.impl;

import javax.xml.namespace.QName;

import oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlIDREF;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ResourceRefDocumentImpl extends XmlComplexContentImpl
	implements
	ResourceRefDocument {
    /**
     * Unqualified element name in which the hyphen is part of the XML name, unlike the Java
     * accessor names.
     */
    private static final QName RESOURCEREF$0 = new QName("",
							 "resource-ref");

    public ResourceRefDocumentImpl(SchemaType sType) {
	super(sType);
    }

    /**
     * Returns the first resource-ref child, or null when none exists.
     */
    public ResourceRefDocument.ResourceRef getResourceRef() {
	synchronized (monitor()) {
	    check_orphaned();
	    ResourceRefDocument.ResourceRef target = null;
	    target = (ResourceRefDocument.ResourceRef) get_store().find_element_user(RESOURCEREF$0,
										     0);
	    if (target == null) {
		return null;
	    }
	    return target;
	}
    }

    /**
     * Finds or adds the first resource-ref, then copies the argument's content into it.
     */
    public void setResourceRef(ResourceRefDocument.ResourceRef resourceRef) {
	synchronized (monitor()) {
	    check_orphaned();
	    ResourceRefDocument.ResourceRef target = null;
	    target = (ResourceRefDocument.ResourceRef) get_store().find_element_user(RESOURCEREF$0,
										     0);
	    if (target == null) {
		target = (ResourceRefDocument.ResourceRef) get_store().add_element_user(RESOURCEREF$0);
	    }
	    target.set(resourceRef);
	}
    }

    /**
     * Always appends a new element, even when a resource-ref is already present.
     */
    public ResourceRefDocument.ResourceRef addNewResourceRef() {
	synchronized (monitor()) {
	    check_orphaned();
	    ResourceRefDocument.ResourceRef target = null;
	    target = (ResourceRefDocument.ResourceRef) get_store().add_element_user(RESOURCEREF$0);
	    return target;
	}
    }

    /**
     * An XML resource-ref(@).
     *
     * This is a complex type.
     */
    public static class ResourceRefImpl extends XmlComplexContentImpl
	    implements
	    ResourceRefDocument.ResourceRef {
	/**
	 * Shares its local name with the resource element handled by ResourceDocumentImpl, but here it
	 * names an attribute and is looked up with find_attribute_user.
	 */
	private static final QName RESOURCE$0 = new QName("", "resource");
	private static final QName OUTPUTPATH$2 = new QName("",
							    "outputpath");

	public ResourceRefImpl(SchemaType sType) {
	    super(sType);
	}

	public String getResource() {
	    synchronized (monitor()) {
		check_orphaned();
		SimpleValue target = null;
		target = (SimpleValue) get_store().find_attribute_user(RESOURCE$0);
		if (target == null) {
		    return null;
		}
		return target.getStringValue();
	    }
	}

	/**
	 * Returns the value as a typed XmlIDREF, or null when it is absent, and it holds the reference
	 * text itself, not the resource it points at.
	 */
	public XmlIDREF xgetResource() {
	    synchronized (monitor()) {
		check_orphaned();
		XmlIDREF target = null;
		target = (XmlIDREF) get_store().find_attribute_user(RESOURCE$0);
		return target;
	    }
	}

	/**
	 * Stores the text as given, and nothing here checks that a resource with that id exists.
	 */
	public void setResource(String resource) {
	    synchronized (monitor()) {
		check_orphaned();
		SimpleValue target = null;
		target = (SimpleValue) get_store().find_attribute_user(RESOURCE$0);
		if (target == null) {
		    target = (SimpleValue) get_store().add_attribute_user(RESOURCE$0);
		}
		target.setStringValue(resource);
	    }
	}

	public void xsetResource(XmlIDREF resource) {
	    synchronized (monitor()) {
		check_orphaned();
		XmlIDREF target = null;
		target = (XmlIDREF) get_store().find_attribute_user(RESOURCE$0);
		if (target == null) {
		    target = (XmlIDREF) get_store().add_attribute_user(RESOURCE$0);
		}
		target.set(resource);
	    }
	}

	/**
	 * Returns the output path text, or null when the attribute is not present.
	 */
	public String getOutputpath() {
	    synchronized (monitor()) {
		check_orphaned();
		SimpleValue target = null;
		target = (SimpleValue) get_store().find_attribute_user(OUTPUTPATH$2);
		if (target == null) {
		    return null;
		}
		return target.getStringValue();
	    }
	}

	public XmlString xgetOutputpath() {
	    synchronized (monitor()) {
		check_orphaned();
		XmlString target = null;
		target = (XmlString) get_store().find_attribute_user(OUTPUTPATH$2);
		return target;
	    }
	}

	/**
	 * Creates outputpath on the first write and overwrites its text after that.
	 */
	public void setOutputpath(String outputpath) {
	    synchronized (monitor()) {
		check_orphaned();
		SimpleValue target = null;
		target = (SimpleValue) get_store().find_attribute_user(OUTPUTPATH$2);
		if (target == null) {
		    target = (SimpleValue) get_store().add_attribute_user(OUTPUTPATH$2);
		}
		target.setStringValue(outputpath);
	    }
	}

	public void xsetOutputpath(XmlString outputpath) {
	    synchronized (monitor()) {
		check_orphaned();
		XmlString target = null;
		target = (XmlString) get_store().find_attribute_user(OUTPUTPATH$2);
		if (target == null) {
		    target = (XmlString) get_store().add_attribute_user(OUTPUTPATH$2);
		}
		target.set(outputpath);
	    }
	}
    }
}
