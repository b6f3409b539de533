/*
 * Maps the resource element and its id and path attributes onto the XMLBeans store. The outer
 * class finds, replaces or appends the resource child, and ResourceImpl reads and writes the two
 * attributes. All accessors lock the store's monitor and check that the object is still attached
 * before use. Each setter creates its element or attribute on the first write, so a later getter
 * finds it.
 */
package oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.impl;

import javax.xml.namespace.QName;

import oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ResourceDocumentImpl extends XmlComplexContentImpl
	implements
	ResourceDocument {
    private static final QName RESOURCE$0 = new QName("", "resource");

    public ResourceDocumentImpl(SchemaType sType) {
	super(sType);
    }

    /**
     * Looks up the first resource child and returns null when the document has none.
     */
    public ResourceDocument.Resource getResource() {
	synchronized (monitor()) {
	    check_orphaned();
	    ResourceDocument.Resource target = null;
	    target = (ResourceDocument.Resource) get_store().find_element_user(RESOURCE$0,
									       0);
	    if (target == null) {
		return null;
	    }
	    return target;
	}
    }

    /**
     * Reuses the first resource child, adding one if it is absent, then set overwrites its content
     * with a copy of the argument, so the caller's object itself is not linked into this document.
     */
    public void setResource(ResourceDocument.Resource resource) {
	synchronized (monitor()) {
	    check_orphaned();
	    ResourceDocument.Resource target = null;
	    target = (ResourceDocument.Resource) get_store().find_element_user(RESOURCE$0,
									       0);
	    if (target == null) {
		target = (ResourceDocument.Resource) get_store().add_element_user(RESOURCE$0);
	    }
	    target.set(resource);
	}
    }

    /**
     * Appends a new empty resource without looking for an existing one, so two calls leave two
     * resource children.
     */
    public ResourceDocument.Resource addNewResource() {
	synchronized (monitor()) {
	    check_orphaned();
	    ResourceDocument.Resource target = null;
	    target = (ResourceDocument.Resource) get_store().add_element_user(RESOURCE$0);
	    return target;
	}
    }

    /**
     * An XML resource(@).
     *
     * This is a complex type.
     */
    public static class ResourceImpl extends XmlComplexContentImpl
	    implements
	    ResourceDocument.Resource {
	/**
	 * The id attribute is typed as XmlID, and the XmlIDREF resource attribute of a resource-ref
	 * element can name its value.
	 */
	private static final QName ID$0 = new QName("", "id");
	private static final QName PATH$2 = new QName("", "path");

	public ResourceImpl(SchemaType sType) {
	    super(sType);
	}

	public String getId() {
	    synchronized (monitor()) {
		check_orphaned();
		SimpleValue target = null;
		target = (SimpleValue) get_store().find_attribute_user(ID$0);
		if (target == null) {
		    return null;
		}
		return target.getStringValue();
	    }
	}

	/**
	 * Returns the id as a typed XmlID, or null when it is absent, and a read never creates the
	 * attribute.
	 */
	public XmlID xgetId() {
	    synchronized (monitor()) {
		check_orphaned();
		XmlID target = null;
		target = (XmlID) get_store().find_attribute_user(ID$0);
		return target;
	    }
	}

	/**
	 * Creates the id attribute on the first call, and later calls overwrite its text: setId("a")
	 * then setId("b") leaves id="b".
	 */
	public void setId(String id) {
	    synchronized (monitor()) {
		check_orphaned();
		SimpleValue target = null;
		target = (SimpleValue) get_store().find_attribute_user(ID$0);
		if (target == null) {
		    target = (SimpleValue) get_store().add_attribute_user(ID$0);
		}
		target.setStringValue(id);
	    }
	}

	public void xsetId(XmlID id) {
	    synchronized (monitor()) {
		check_orphaned();
		XmlID target = null;
		target = (XmlID) get_store().find_attribute_user(ID$0);
		if (target == null) {
		    target = (XmlID) get_store().add_attribute_user(ID$0);
		}
		target.set(id);
	    }
	}

	public String getPath() {
	    synchronized (monitor()) {
		check_orphaned();
		SimpleValue target = null;
		target = (SimpleValue) get_store().find_attribute_user(PATH$2);
		if (target == null) {
		    return null;
		}
		return target.getStringValue();
	    }
	}

	public XmlString xgetPath() {
	    synchronized (monitor()) {
		check_orphaned();
		XmlString target = null;
		target = (XmlString) get_store().find_attribute_user(PATH$2);
		return target;
	    }
	}

	/**
	 * Uses the same find-or-add steps for path, so repeated calls keep a single path attribute.
	 */
	public void setPath(String path) {
	    synchronized (monitor()) {
		check_orphaned();
		SimpleValue target = null;
		target = (SimpleValue) get_store().find_attribute_user(PATH$2);
		if (target == null) {
		    target = (SimpleValue) get_store().add_attribute_user(PATH$2);
		}
		target.setStringValue(path);
	    }
	}

	public void xsetPath(XmlString path) {
	    synchronized (monitor()) {
		check_orphaned();
		XmlString target = null;
		target = (XmlString) get_store().find_attribute_user(PATH$2);
		if (target == null) {
		    target = (XmlString) get_store().add_attribute_user(PATH$2);
		}
		target.set(path);
	    }
	}
    }
}
