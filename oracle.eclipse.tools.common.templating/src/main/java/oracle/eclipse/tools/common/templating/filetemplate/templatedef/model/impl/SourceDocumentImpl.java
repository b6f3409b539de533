/*
 * Wraps an XML document whose root is one "source" element and reads and writes that element's
 * three attributes, id, type and file, through the XmlBeans value store. Every accessor first
 * takes the lock from monitor() and then calls check_orphaned(), so a wrapper detached from its
 * store fails before the store is touched. Only after that does it query get_store() by qualified
 * name. The outer class finds or creates the "source" child element, and the nested SourceImpl
 * finds or creates attributes on that element. Getters never create nodes, while setters create
 * the node on first use and overwrite its value afterwards.
 */
package oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.impl;

import javax.xml.namespace.QName;

import oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one source element.
 */
public class SourceDocumentImpl extends XmlComplexContentImpl implements oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument {

    /** qname for "source" */
    private static final QName SOURCE$0 = new QName("", "source");

    /**
     * Passes the schema type through to the superclass; no state is kept here, since all content
     * lives in the store.
     */
    public SourceDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Returns the first "source" child (index 0), or null when there is none; reading never adds
     * an element.
     */
    public SourceDocument.Source getSource() {
        synchronized (monitor()) {
            check_orphaned();
            SourceDocument.Source target = null;
            target = (SourceDocument.Source) get_store().find_element_user(SOURCE$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Reuses the first "source" child when present, so repeated calls keep a single element, and
     * appends one only when none exists.
     */
    public void setSource(SourceDocument.Source source) {
        synchronized (monitor()) {
            check_orphaned();
            SourceDocument.Source target = null;
            target = (SourceDocument.Source) get_store().find_element_user(SOURCE$0, 0);
            if (target == null) {
                target = (SourceDocument.Source) get_store().add_element_user(SOURCE$0);
            }
            // The argument's content is written into the element that is kept, rather than the
            // argument itself being attached as the node.
            target.set(source);
        }
    }

    /**
     * Always appends a new empty "source" element, even when one already exists, and returns it
     * for the caller to fill; getSource and setSource only ever reach the one at index 0.
     */
    public SourceDocument.Source addNewSource() {
        synchronized (monitor()) {
            check_orphaned();
            SourceDocument.Source target = null;
            target = (SourceDocument.Source) get_store().add_element_user(SOURCE$0);
            return target;
        }
    }

    /**
     * The source element.
     *
     * This is a complex type.
     */
    public static class SourceImpl extends XmlComplexContentImpl implements SourceDocument.Source {

        /** qname for attribute "id" (id) */
        private static final QName ID$0 = new QName("", "id");

        /** qname for attribute "type" (type) */
        private static final QName TYPE$2 = new QName("", "type");

        /** qname for attribute "file" (file) */
        private static final QName FILE$4 = new QName("", "file");

        /**
         * Passes the schema type through to the superclass; the attribute values are held only by
         * the store.
         */
        public SourceImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * Returns the id attribute's text, or null when the attribute is absent, so null means
         * unset rather than empty.
         */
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
         * Returns the schema-typed XmlID object for the same attribute, or null when it is absent.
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
         * Find-or-create: the attribute is added on the first call only, and later calls overwrite
         * its text, so the element never gets a second id attribute.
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

        /**
         * Same find-or-create as setId, but takes its value from an XmlID object instead of a
         * plain string.
         */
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

        /**
         * Same lookup as getId, for the type attribute: its text, or null when absent.
         */
        public String getType() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(TYPE$2);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Typed view of the type attribute as XmlString, or null when absent.
         */
        public XmlString xgetType() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(TYPE$2);
                return target;
            }
        }

        /**
         * Adds the type attribute on the first call and overwrites its text on later calls.
         */
        public void setType(String type) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(TYPE$2);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(TYPE$2);
                }
                target.setStringValue(type);
            }
        }

        /**
         * Find-or-create for type, taking the value from an XmlString object.
         */
        public void xsetType(XmlString type) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(TYPE$2);
                if (target == null) {
                    target = (XmlString) get_store().add_attribute_user(TYPE$2);
                }
                target.set(type);
            }
        }

        /**
         * Text of the file attribute, or null when absent.
         */
        public String getFile() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(FILE$4);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Typed view of the file attribute as XmlString, or null when absent.
         */
        public XmlString xgetFile() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(FILE$4);
                return target;
            }
        }

        /**
         * Adds the file attribute on the first call and overwrites its text on later calls.
         */
        public void setFile(String file) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(FILE$4);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(FILE$4);
                }
                target.setStringValue(file);
            }
        }

        /**
         * Find-or-create for file, taking the value from an XmlString object.
         */
        public void xsetFile(XmlString file) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(FILE$4);
                if (target == null) {
                    target = (XmlString) get_store().add_attribute_user(FILE$4);
                }
                target.set(file);
            }
        }
    }
}
