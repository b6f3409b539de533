/*
 * Typed XMLBeans binding for an XML document whose root is one sourceRef element, and for that
 * element's attributes. The two type constants look up schema types by name in a type system found
 * through this interface's class loader. The Factory classes pass those types to the context type
 * loader, which creates or parses objects that implement these interfaces. A caller usually gets a
 * document from newInstance or parse, then reaches the element with getSourceRef or
 * addNewSourceRef. It then reads or writes source, context, contextAdapter and encoding through
 * plain get/set pairs or the xget/xset pairs that carry schema-typed values. Only contextAdapter
 * and encoding have isSet and unset methods.
 */
package oracle.eclipse.tools.common.templating.filetemplate.templatedef.model;

import org.apache.xmlbeans.XmlObject;

/**
 * A document containing one sourceRef element.
 *
 * This is a complex type.
 */
public interface SourceRefDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized, from the named type system visible to this
     * interface's class loader. Every document Factory method below passes this constant, so the
     * loader builds or parses a SourceRefDocument rather than a plain XmlObject, and the cast on
     * each return matches.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SourceRefDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s24C57B68DF3DBB718EA973D9A1F7C1FF").resolveHandle("sourceref951adoctype");

    /**
     * Gets the "sourceRef" element
     */
    SourceRefDocument.SourceRef getSourceRef();

    /**
     * Sets the "sourceRef" element
     */
    void setSourceRef(SourceRefDocument.SourceRef sourceRef);

    /**
     * Appends and returns a new empty "sourceRef" element
     */
    SourceRefDocument.SourceRef addNewSourceRef();

    /**
     * An XML sourceRef.
     *
     * This is a complex type.
     */
    public interface SourceRef extends XmlObject
    {
        /**
         * The element type has its own handle, separate from the document type above. Instances
         * built from it are bare sourceRef content with no document wrapper, while the document
         * type holds that element as its root. Its xgetSource returns an XmlIDREF, so under schema
         * validation the source value must match an ID declared in the same XML.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SourceRef.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s24C57B68DF3DBB718EA973D9A1F7C1FF").resolveHandle("sourcerefddcdelemtype");

        /**
         * Gets the "source" attribute
         */
        java.lang.String getSource();

        /**
         * Gets (as xml) the "source" attribute
         */
        org.apache.xmlbeans.XmlIDREF xgetSource();

        /**
         * Sets the "source" attribute
         */
        void setSource(java.lang.String source);

        /**
         * Sets (as xml) the "source" attribute
         */
        void xsetSource(org.apache.xmlbeans.XmlIDREF source);

        /**
         * Gets the "context" attribute
         */
        java.lang.String getContext();

        /**
         * Gets (as xml) the "context" attribute
         */
        org.apache.xmlbeans.XmlString xgetContext();

        /**
         * Sets the "context" attribute
         */
        void setContext(java.lang.String context);

        /**
         * Sets (as xml) the "context" attribute
         */
        void xsetContext(org.apache.xmlbeans.XmlString context);

        /**
         * Gets the "contextAdapter" attribute
         */
        java.lang.String getContextAdapter();

        /**
         * Gets (as xml) the "contextAdapter" attribute
         */
        org.apache.xmlbeans.XmlString xgetContextAdapter();

        /**
         * True if has "contextAdapter" attribute
         */
        boolean isSetContextAdapter();

        /**
         * Sets the "contextAdapter" attribute
         */
        void setContextAdapter(java.lang.String contextAdapter);

        /**
         * Sets (as xml) the "contextAdapter" attribute
         */
        void xsetContextAdapter(org.apache.xmlbeans.XmlString contextAdapter);

        /**
         * Unsets the "contextAdapter" attribute
         */
        void unsetContextAdapter();

        /**
         * Gets the "encoding" attribute
         */
        java.lang.String getEncoding();

        /**
         * Gets (as xml) the "encoding" attribute
         */
        org.apache.xmlbeans.XmlString xgetEncoding();

        /**
         * True if has "encoding" attribute
         */
        boolean isSetEncoding();

        /**
         * Sets the "encoding" attribute
         */
        void setEncoding(java.lang.String encoding);

        /**
         * Sets (as xml) the "encoding" attribute
         */
        void xsetEncoding(org.apache.xmlbeans.XmlString encoding);

        /**
         * Unsets the "encoding" attribute
         */
        void unsetEncoding();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Passing null options makes the loader use its defaults; this behaves the same as
             * calling the overload below with null.
             */
            public static SourceRefDocument.SourceRef newInstance() {
              return (SourceRefDocument.SourceRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( SourceRefDocument.SourceRef.type, null );
            }

            /**
             * The options are handed to the loader unchanged and affect only how this new element
             * instance is created.
             */
            public static SourceRefDocument.SourceRef newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (SourceRefDocument.SourceRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( SourceRefDocument.SourceRef.type, options );
            }

            /**
             * The private constructor leaves the class usable only through its static methods.
             */
            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Returns an empty document. Its root sourceRef element does not exist until
         * addNewSourceRef or setSourceRef is called, so getSourceRef should not be relied on
         * before then.
         */
        public static SourceRefDocument newInstance() {
          return (SourceRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( SourceRefDocument.type, null );
        }

        /**
         * Same as the no-argument form, with caller-supplied loader options.
         */
        public static SourceRefDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (SourceRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( SourceRefDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static SourceRefDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The type argument tells the loader which document type the parsed root must bind to.
          // Malformed XML is reported as XmlException, not as a runtime error.
          return (SourceRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, SourceRefDocument.type, null );
        }

        /**
         * Each parse overload without options is equal to this pattern with null options, so
         * defaults apply there.
         */
        public static SourceRefDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (SourceRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, SourceRefDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static SourceRefDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Two failure kinds are kept apart: IOException when the file cannot be read, and
          // XmlException when its content cannot be parsed as this document type.
          return (SourceRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, SourceRefDocument.type, null );
        }

        /**
         * Options apply to parsing the file content, the same way as in the string overloads.
         */
        public static SourceRefDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (SourceRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, SourceRefDocument.type, options );
        }

        /**
         * The content is read from the URL, so the same IOException and XmlException split as the
         * file form applies.
         */
        public static SourceRefDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (SourceRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, SourceRefDocument.type, null );
        }

        public static SourceRefDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (SourceRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, SourceRefDocument.type, options );
        }

        /**
         * The parser reads raw bytes here, so character decoding is left to the XML parser rather
         * than done by the caller.
         */
        public static SourceRefDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (SourceRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, SourceRefDocument.type, null );
        }

        /**
         * Same byte-stream parse with caller-supplied options.
         */
        public static SourceRefDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (SourceRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, SourceRefDocument.type, options );
        }

        /**
         * A Reader supplies characters that are already decoded, so any encoding named in the XML
         * declaration is not used to decode the input.
         */
        public static SourceRefDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (SourceRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, SourceRefDocument.type, null );
        }

        /**
         * Same character-stream parse with caller-supplied options.
         */
        public static SourceRefDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (SourceRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, SourceRefDocument.type, options );
        }

        /**
         * The StAX overloads and the DOM overloads declare no IOException, since their input is
         * already an open reader or an in-memory node.
         */
        public static SourceRefDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (SourceRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, SourceRefDocument.type, null );
        }

        public static SourceRefDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (SourceRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, SourceRefDocument.type, options );
        }

        /**
         * Takes its input from an existing DOM node instead of text; errors in binding still
         * surface as XmlException.
         */
        public static SourceRefDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (SourceRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, SourceRefDocument.type, null );
        }

        /**
         * DOM parse with caller-supplied loader options.
         */
        public static SourceRefDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (SourceRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, SourceRefDocument.type, options );
        }

        /**
         * Accepts the XMLBeans stream type from org.apache.xmlbeans.xml.stream, so stream failures
         * show up as that package's XMLStreamException as well as XmlException.
         */
        public static SourceRefDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (SourceRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, SourceRefDocument.type, null );
        }

        public static SourceRefDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (SourceRefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, SourceRefDocument.type, options );
        }

        /**
         * Builds no document. It returns a stream that checks events from xis against the document
         * type as they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SourceRefDocument.type, null );
        }

        /**
         * Validating stream with caller-supplied options; the result still has to be consumed by
         * the caller.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SourceRefDocument.type, options );
        }

        /**
         * The private constructor keeps every document factory call static.
         */
        private Factory() { } // No instance of this class allowed
    }
}
