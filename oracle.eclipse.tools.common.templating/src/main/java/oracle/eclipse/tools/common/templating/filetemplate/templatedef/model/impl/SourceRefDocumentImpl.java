/*
 * Wraps an XML document whose root is one "source-ref" element and exposes four attributes,
 * source, context, contextAdapter and encoding, through the XmlBeans value store. The source
 * attribute is typed as XmlIDREF, so its value names an XML ID declared elsewhere in the document,
 * while the other three are plain XmlString values. Only contextAdapter and encoding also have
 * isSet and unset methods. Every accessor takes the monitor() lock and calls check_orphaned() to
 * reject a detached wrapper before it looks up the node by qualified name. Getters never create
 * nodes, and setters create them on first use and then overwrite them.
 */
package oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.impl;

import javax.xml.namespace.QName;

import oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceRefDocument;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlIDREF;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one source-ref element.
 */
public class SourceRefDocumentImpl extends XmlComplexContentImpl implements oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceRefDocument {

    /** qname for "source-ref" */
    private static final QName SOURCEREF$0 = new QName("", "source-ref");

    /**
     * Passes the schema type through to the superclass; the wrapper keeps no content of its own.
     */
    public SourceRefDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Returns the first "source-ref" child (index 0), or null when none exists; reading never adds
     * an element.
     */
    public oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceRefDocument.SourceRef getSourceRef() {
        synchronized (monitor()) {
            check_orphaned();
            SourceRefDocument.SourceRef target = null;
            target = (SourceRefDocument.SourceRef) get_store().find_element_user(SOURCEREF$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Reuses the first "source-ref" child when present and appends one only when none exists, so
     * repeated calls keep a single element.
     */
    public void setSourceRef(oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceRefDocument.SourceRef sourceRef) {
        synchronized (monitor()) {
            check_orphaned();
            SourceRefDocument.SourceRef target = null;
            target = (SourceRefDocument.SourceRef) get_store().find_element_user(SOURCEREF$0, 0);
            if (target == null) {
                target = (SourceRefDocument.SourceRef) get_store().add_element_user(SOURCEREF$0);
            }
            // The argument's content is written into the kept element instead of attaching the
            // argument itself.
            target.set(sourceRef);
        }
    }

    /**
     * Always appends a new empty "source-ref" element, even when one exists, and returns it to be
     * filled; getSourceRef and setSourceRef only reach the one at index 0.
     */
    public oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceRefDocument.SourceRef addNewSourceRef() {
        synchronized (monitor()) {
            check_orphaned();
            SourceRefDocument.SourceRef target = null;
            target = (SourceRefDocument.SourceRef) get_store().add_element_user(SOURCEREF$0);
            return target;
        }
    }

    /**
     * The source-ref element.
     *
     * This is a complex type.
     */
    public static class SourceRefImpl extends XmlComplexContentImpl implements SourceRefDocument.SourceRef {

        /** qname for attribute "source" (source) */
        private static final QName SOURCE$0 = new QName("", "source");

        /** qname for attribute "context" (context) */
        private static final QName CONTEXT$2 = new QName("", "context");

        /** qname for attribute "contextAdapter" (contextAdapter) */
        private static final QName CONTEXTADAPTER$4 = new QName("", "contextAdapter");

        /** qname for attribute "encoding" (encoding) */
        private static final QName ENCODING$6 = new QName("", "encoding");

        /**
         * Passes the schema type through to the superclass; attribute values live only in the
         * store.
         */
        public SourceRefImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * Returns the raw text of the source reference, or null when absent; whether the text
         * matches an existing ID is not checked here.
         */
        public String getSource() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(SOURCE$0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Returns the attribute as an XmlIDREF object, the typed form that marks it as a reference
         * to an XML ID, or null when absent.
         */
        public XmlIDREF xgetSource() {
            synchronized (monitor()) {
                check_orphaned();
                XmlIDREF target = null;
                target = (XmlIDREF) get_store().find_attribute_user(SOURCE$0);
                return target;
            }
        }

        /**
         * Adds the source attribute on the first call and overwrites its text on later calls; the
         * string is stored as given, with no lookup of the ID it names.
         */
        public void setSource(String source) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(SOURCE$0);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(SOURCE$0);
                }
                target.setStringValue(source);
            }
        }

        /**
         * Find-or-create for source, taking the value from an XmlIDREF object instead of a string.
         */
        public void xsetSource(XmlIDREF source) {
            synchronized (monitor()) {
                check_orphaned();
                XmlIDREF target = null;
                target = (XmlIDREF) get_store().find_attribute_user(SOURCE$0);
                if (target == null) {
                    target = (XmlIDREF) get_store().add_attribute_user(SOURCE$0);
                }
                target.set(source);
            }
        }

        /**
         * Text of the context attribute, or null when absent.
         */
        public String getContext() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(CONTEXT$2);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Typed view of context as XmlString, or null when absent.
         */
        public XmlString xgetContext() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(CONTEXT$2);
                return target;
            }
        }

        /**
         * Adds the context attribute on the first call and overwrites its text afterwards.
         */
        public void setContext(String context) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(CONTEXT$2);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(CONTEXT$2);
                }
                target.setStringValue(context);
            }
        }

        /**
         * Find-or-create for context, taking the value from an XmlString object.
         */
        public void xsetContext(XmlString context) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(CONTEXT$2);
                if (target == null) {
                    target = (XmlString) get_store().add_attribute_user(CONTEXT$2);
                }
                target.set(context);
            }
        }

        /**
         * Text of the contextAdapter attribute, or null when absent; isSetContextAdapter tests
         * presence without reading the value.
         */
        public String getContextAdapter() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(CONTEXTADAPTER$4);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Typed view of contextAdapter as XmlString, or null when absent.
         */
        public XmlString xgetContextAdapter() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(CONTEXTADAPTER$4);
                return target;
            }
        }

        /**
         * True only when the attribute node exists; an attribute with empty text still counts as
         * set.
         */
        public boolean isSetContextAdapter() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(CONTEXTADAPTER$4) != null;
            }
        }

        /**
         * Adds contextAdapter on the first call and overwrites its text afterwards; calling it
         * makes isSetContextAdapter return true.
         */
        public void setContextAdapter(String contextAdapter) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(CONTEXTADAPTER$4);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(CONTEXTADAPTER$4);
                }
                target.setStringValue(contextAdapter);
            }
        }

        /**
         * Find-or-create for contextAdapter, taking the value from an XmlString object.
         */
        public void xsetContextAdapter(XmlString contextAdapter) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(CONTEXTADAPTER$4);
                if (target == null) {
                    target = (XmlString) get_store().add_attribute_user(CONTEXTADAPTER$4);
                }
                target.set(contextAdapter);
            }
        }

        /**
         * Removes the attribute node itself, so afterwards isSetContextAdapter is false and both
         * getters return null; setting it again creates a fresh node.
         */
        public void unsetContextAdapter() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(CONTEXTADAPTER$4);
            }
        }

        /**
         * Text of the encoding attribute, or null when absent; isSetEncoding tests presence
         * without reading the value.
         */
        public String getEncoding() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(ENCODING$6);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Typed view of encoding as XmlString, or null when absent.
         */
        public XmlString xgetEncoding() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(ENCODING$6);
                return target;
            }
        }

        /**
         * True only when the encoding attribute node exists, whatever its text.
         */
        public boolean isSetEncoding() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(ENCODING$6) != null;
            }
        }

        /**
         * Adds encoding on the first call and overwrites its text afterwards; calling it makes
         * isSetEncoding return true.
         */
        public void setEncoding(String encoding) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(ENCODING$6);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(ENCODING$6);
                }
                target.setStringValue(encoding);
            }
        }

        /**
         * Find-or-create for encoding, taking the value from an XmlString object.
         */
        public void xsetEncoding(XmlString encoding) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(ENCODING$6);
                if (target == null) {
                    target = (XmlString) get_store().add_attribute_user(ENCODING$6);
                }
                target.set(encoding);
            }
        }

        /**
         * Removes the encoding attribute node, so afterwards isSetEncoding is false and both
         * getters return null until a setter recreates it.
         */
        public void unsetEncoding() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(ENCODING$6);
            }
        }
    }
}
