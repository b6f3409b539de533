/*
 * Implements a "template" XML document and its template element as XMLBeans objects whose data
 * lives in the base class's store. Every accessor follows one pattern: lock the monitor, check the
 * object, then find, add, insert or remove the child element or attribute named by a QName in no
 * namespace. Getters answer null for a missing value, plain setters create the element or
 * attribute on first use, and indexed accessors count only children of one name, throwing
 * IndexOutOfBoundsException when the index has no match. TemplateImpl handles the description, the
 * repeated source-ref and resource-ref children, and four attributes.
 */
package oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.impl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument;
import oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceRefDocument;
import oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.TemplateDocument;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one template element.
 */
public class TemplateDocumentImpl extends XmlComplexContentImpl implements TemplateDocument {

    /** qname for "template" */
    private static final QName TEMPLATE$0 = new QName("", "template");

    /**
     * The schema type fixes which generated type this instance stands for; the base class keeps
     * it.
     */
    public TemplateDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Returns the first "template" child, or null when the document has none.
     */
    public TemplateDocument.Template getTemplate() {
        // The monitor is held across the whole find-then-change sequence, so another thread using
        // the same monitor cannot add or remove a child between the lookup and the write.
        synchronized (monitor()) {
            // Fails when this object is no longer part of its document, before anything in the
            // store is read or changed.
            check_orphaned();
            TemplateDocument.Template target = null;
            // Index 0 picks the first template child; if addNewTemplate has made more than one,
            // the rest are never returned here.
            target = (TemplateDocument.Template) get_store().find_element_user(TEMPLATE$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Writes into the first template element, creating it when the document has none; any later
     * template elements are left as they are.
     */
    public void setTemplate(TemplateDocument.Template template) {
        synchronized (monitor()) {
            check_orphaned();
            TemplateDocument.Template target = null;
            target = (TemplateDocument.Template) get_store().find_element_user(TEMPLATE$0, 0);
            if (target == null) {
                target = (TemplateDocument.Template) get_store().add_element_user(TEMPLATE$0);
            }
            // set copies the argument's content into the stored element; the argument itself is
            // not attached to this document.
            target.set(template);
        }
    }

    public TemplateDocument.Template addNewTemplate() {
        synchronized (monitor()) {
            check_orphaned();
            TemplateDocument.Template target = null;
            // Always appends, even when a template already exists; getTemplate and setTemplate
            // keep working on the first one, so a second one added here is not seen by them.
            target = (TemplateDocument.Template) get_store().add_element_user(TEMPLATE$0);
            return target;
        }
    }

    /**
     * The template element: a description, then its source-ref and resource-ref children.
     *
     * This is a complex type.
     */
    public static class TemplateImpl extends XmlComplexContentImpl implements TemplateDocument.Template {

        /** qname for element "description" */
        private static final QName DESCRIPTION$0 = new QName("", "description");

        /** qname for element "source-ref" */
        private static final QName SOURCEREF$2 = new QName("", "source-ref");

        /** qname for element "resource-ref" */
        private static final QName RESOURCEREF$4 = new QName("", "resource-ref");

        /** qname for attribute "id" */
        private static final QName ID$6 = new QName("", "id");

        /** qname for attribute "typeClass" */
        private static final QName TYPECLASS$8 = new QName("", "typeClass");

        /** qname for attribute "name" */
        private static final QName NAME$10 = new QName("", "name");

        /** qname for attribute "icon" */
        private static final QName ICON$12 = new QName("", "icon");

        /**
         * Receives the template element's own schema type, just as the document constructor
         * receives the document's.
         */
        public TemplateImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * Returns null when there is no description element.
         */
        public String getDescription() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(DESCRIPTION$0, 0);
                if (target == null) {
                    return null;
                }
                // getStringValue gives the text content, so an empty description element reads as
                // an empty string, not null.
                return target.getStringValue();
            }
        }

        public XmlString xgetDescription() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Returns the stored description node itself rather than its text, or null when
                // there is none; writing through it changes this document.
                target = (XmlString) get_store().find_element_user(DESCRIPTION$0, 0);
                return target;
            }
        }

        public void setDescription(String description) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Reuses the first description element or creates one, so repeated calls never add
                // a second.
                target = (SimpleValue) get_store().find_element_user(DESCRIPTION$0, 0);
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
                // Like setDescription it creates the element when needed, but takes a typed value
                // instead of text.
                target = (XmlString) get_store().find_element_user(DESCRIPTION$0, 0);
                if (target == null) {
                    target = (XmlString) get_store().add_element_user(DESCRIPTION$0);
                }
                target.set(description);
            }
        }

        /**
         * Returns a new array each call, in document order; empty, never null, when there are none.
         */
        public SourceRefDocument.SourceRef[] getSourceRefArray() {
            synchronized (monitor()) {
                check_orphaned();
                List targetList = new ArrayList();
                // Collects the source-ref children only; description and resource-ref children are
                // skipped.
                get_store().find_all_element_users(SOURCEREF$2, targetList);
                // Sizing the array to the list lets toArray fill it in place instead of allocating
                // another one.
                SourceRefDocument.SourceRef[] result = new SourceRefDocument.SourceRef[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        public SourceRefDocument.SourceRef getSourceRefArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                SourceRefDocument.SourceRef target = null;
                // Index i counts source-ref children only: with a description and two source-refs,
                // i = 1 is the second source-ref.
                target = (SourceRefDocument.SourceRef) get_store().find_element_user(SOURCEREF$2, i);
                if (target == null) {
                    // An index with no matching child, such as 2 when two exist, is reported as
                    // IndexOutOfBoundsException rather than null.
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        public int sizeOfSourceRefArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Counts the stored source-ref children directly, without building the array
                // getSourceRefArray returns.
                return get_store().count_elements(SOURCEREF$2);
            }
        }

        public void setSourceRefArray(SourceRefDocument.SourceRef[] array) {
            synchronized (monitor()) {
                check_orphaned();
                // arraySetterHelper makes the source-ref children match the array in number and
                // content: passing two refs to a template holding three leaves two, holding the
                // given values.
                arraySetterHelper(array, SOURCEREF$2);
            }
        }

        public void setSourceRefArray(int i, SourceRefDocument.SourceRef value) {
            synchronized (monitor()) {
                check_orphaned();
                SourceRefDocument.SourceRef target = null;
                // Replaces only an existing entry and cannot grow the list, so index
                // sizeOfSourceRefArray() throws.
                target = (SourceRefDocument.SourceRef) get_store().find_element_user(SOURCEREF$2, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(value);
            }
        }

        public SourceRefDocument.SourceRef insertNewSourceRef(int i) {
            synchronized (monitor()) {
                check_orphaned();
                SourceRefDocument.SourceRef target = null;
                // The new empty element takes position i and the source-refs from i on shift up by
                // one: inserting at 0 before two refs makes the old first ref index 1.
                target = (SourceRefDocument.SourceRef) get_store().insert_element_user(SOURCEREF$2, i);
                return target;
            }
        }

        public SourceRefDocument.SourceRef addNewSourceRef() {
            synchronized (monitor()) {
                check_orphaned();
                SourceRefDocument.SourceRef target = null;
                // The new element becomes the last source-ref, at index sizeOfSourceRefArray() - 1
                // afterwards.
                target = (SourceRefDocument.SourceRef) get_store().add_element_user(SOURCEREF$2);
                return target;
            }
        }

        public void removeSourceRef(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Later source-refs shift down by one: removing index 0 from three refs makes the
                // old index 1 the new index 0, so a loop removing by increasing index skips every
                // other entry.
                get_store().remove_element(SOURCEREF$2, i);
            }
        }

        /**
         * Returns a new array each call, in document order; empty, never null, when there are none.
         */
        public ResourceRefDocument.ResourceRef[] getResourceRefArray() {
            synchronized (monitor()) {
                check_orphaned();
                List targetList = new ArrayList();
                get_store().find_all_element_users(RESOURCEREF$4, targetList);
                ResourceRefDocument.ResourceRef[] result = new ResourceRefDocument.ResourceRef[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        public ResourceRefDocument.ResourceRef getResourceRefArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                ResourceRefDocument.ResourceRef target = null;
                // Resource-ref indexes are separate from source-ref ones: the first resource-ref
                // is index 0 here however many source-refs come before it.
                target = (ResourceRefDocument.ResourceRef) get_store().find_element_user(RESOURCEREF$4, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        public int sizeOfResourceRefArray() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(RESOURCEREF$4);
            }
        }

        public void setResourceRefArray(ResourceRefDocument.ResourceRef[] array) {
            synchronized (monitor()) {
                check_orphaned();
                // Same matching as setSourceRefArray, applied to resource-ref children only; an
                // empty array removes all of them and leaves the source-refs alone.
                arraySetterHelper(array, RESOURCEREF$4);
            }
        }

        public void setResourceRefArray(int i, ResourceRefDocument.ResourceRef value) {
            synchronized (monitor()) {
                check_orphaned();
                ResourceRefDocument.ResourceRef target = null;
                // Like its source-ref counterpart, this only overwrites an existing entry's
                // content.
                target = (ResourceRefDocument.ResourceRef) get_store().find_element_user(RESOURCEREF$4, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(value);
            }
        }

        public ResourceRefDocument.ResourceRef insertNewResourceRef(int i) {
            synchronized (monitor()) {
                check_orphaned();
                ResourceRefDocument.ResourceRef target = null;
                // Returns the new, empty element for the caller to fill; nothing is copied into
                // it.
                target = (ResourceRefDocument.ResourceRef) get_store().insert_element_user(RESOURCEREF$4, i);
                return target;
            }
        }

        public ResourceRefDocument.ResourceRef addNewResourceRef() {
            synchronized (monitor()) {
                check_orphaned();
                ResourceRefDocument.ResourceRef target = null;
                // Each call adds one more resource-ref; two calls on a template with none give
                // indexes 0 and 1.
                target = (ResourceRefDocument.ResourceRef) get_store().add_element_user(RESOURCEREF$4);
                return target;
            }
        }

        public void removeResourceRef(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Removing index 0 twice from three resource-refs leaves only the original third
                // one.
                get_store().remove_element(RESOURCEREF$4, i);
            }
        }

        public String getId() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Attributes occur at most once per element, so lookups take no index and a
                // missing id reads as null.
                target = (SimpleValue) get_store().find_attribute_user(ID$6);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        public XmlString xgetId() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // The typed form is the stored attribute object itself, or null when id is absent.
                target = (XmlString) get_store().find_attribute_user(ID$6);
                return target;
            }
        }

        public void setId(String id) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(ID$6);
                if (target == null) {
                    // Adds the attribute on first use; later calls overwrite that same attribute,
                    // since an element holds each attribute once.
                    target = (SimpleValue) get_store().add_attribute_user(ID$6);
                }
                target.setStringValue(id);
            }
        }

        public void xsetId(XmlString id) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(ID$6);
                if (target == null) {
                    target = (XmlString) get_store().add_attribute_user(ID$6);
                }
                // set copies the XmlString's value into the stored attribute, as the element
                // setters do.
                target.set(id);
            }
        }

        public String getTypeClass() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Returns the attribute text unchanged; no class loading or checking happens here.
                target = (SimpleValue) get_store().find_attribute_user(TYPECLASS$8);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        public XmlString xgetTypeClass() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(TYPECLASS$8);
                return target;
            }
        }

        public void setTypeClass(String typeClass) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(TYPECLASS$8);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(TYPECLASS$8);
                }
                target.setStringValue(typeClass);
            }
        }

        public void xsetTypeClass(XmlString typeClass) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(TYPECLASS$8);
                if (target == null) {
                    target = (XmlString) get_store().add_attribute_user(TYPECLASS$8);
                }
                target.set(typeClass);
            }
        }

        public String getName() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Reads the "name" attribute's text, not the element's own tag name.
                target = (SimpleValue) get_store().find_attribute_user(NAME$10);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        public XmlString xgetName() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Returns the typed value of the name attribute, the counterpart of getName's
                // plain text.
                target = (XmlString) get_store().find_attribute_user(NAME$10);
                return target;
            }
        }

        public void setName(String name) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(NAME$10);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(NAME$10);
                }
                target.setStringValue(name);
            }
        }

        public void xsetName(XmlString name) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(NAME$10);
                if (target == null) {
                    target = (XmlString) get_store().add_attribute_user(NAME$10);
                }
                target.set(name);
            }
        }

        public String getIcon() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // A null result here is the same state that isSetIcon reports as false.
                target = (SimpleValue) get_store().find_attribute_user(ICON$12);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        public XmlString xgetIcon() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(ICON$12);
                return target;
            }
        }

        public boolean isSetIcon() {
            synchronized (monitor()) {
                check_orphaned();
                // Icon is the only attribute here with isSet and unset accessors; presence is
                // tested without reading the value.
                return get_store().find_attribute_user(ICON$12) != null;
            }
        }

        public void setIcon(String icon) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(ICON$12);
                // Setting the icon makes isSetIcon true until unsetIcon removes it.
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(ICON$12);
                }
                target.setStringValue(icon);
            }
        }

        public void xsetIcon(XmlString icon) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(ICON$12);
                if (target == null) {
                    target = (XmlString) get_store().add_attribute_user(ICON$12);
                }
                target.set(icon);
            }
        }

        public void unsetIcon() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the attribute, after which getIcon and xgetIcon return null and
                // isSetIcon returns false.
                get_store().remove_attribute(ICON$12);
            }
        }
    }
}
