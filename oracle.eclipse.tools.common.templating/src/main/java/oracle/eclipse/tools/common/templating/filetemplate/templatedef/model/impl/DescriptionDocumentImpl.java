/*
 * Gives typed access to the description element in the XMLBeans store. Getters look up the first
 * description child and return null when there is none, and setters first create that child if it
 * is missing. Every method takes the store's monitor lock and calls check_orphaned before touching
 * the store, so an object cut loose from its document fails instead of reading stale data.
 */
package oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.impl;

import javax.xml.namespace.QName;

import oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class DescriptionDocumentImpl extends XmlComplexContentImpl
	implements
	DescriptionDocument {
    /**
     * Uses an empty namespace URI, so only an unqualified description element matches.
     */
    private static final QName DESCRIPTION$0 = new QName("",
							 "description");

    public DescriptionDocumentImpl(SchemaType sType) {
	super(sType);
    }

    public String getDescription() {
	synchronized (monitor()) {
	    check_orphaned();
	    SimpleValue target = null;
	    target = (SimpleValue) get_store().find_element_user(DESCRIPTION$0,
								 0);
	    if (target == null) {
		return null;
	    }
	    return target.getStringValue();
	}
    }

    /**
     * Returns the typed value, or null when it is absent, and unlike setDescription it creates
     * nothing.
     */
    public XmlString xgetDescription() {
	synchronized (monitor()) {
	    check_orphaned();
	    XmlString target = null;
	    target = (XmlString) get_store().find_element_user(DESCRIPTION$0,
							       0);
	    return target;
	}
    }

    public void setDescription(String description) {
	synchronized (monitor()) {
	    check_orphaned();
	    SimpleValue target = null;
	    target = (SimpleValue) get_store().find_element_user(DESCRIPTION$0,
								 0);
	    if (target == null) {
		target = (SimpleValue) get_store().add_element_user(DESCRIPTION$0);
	    }
	    target.setStringValue(description);
	}
    }

    public void xsetDescription(XmlString description) {
	synchronized (monitor()) {
	    check_orphaned();
	    XmlString target = null;
	    target = (XmlString) get_store().find_element_user(DESCRIPTION$0,
							       0);
	    if (target == null) {
		target = (XmlString) get_store().add_element_user(DESCRIPTION$0);
	    }
	    target.set(description);
	}
    }
}
