package oracle.eclipse.tools.common.templating.filetemplate.templatedef.model;

import org.apache.xmlbeans.XmlObject;

/**
 * A document containing one template element.
 *
 * This is a complex type.
 */
public interface TemplateDocument extends XmlObject
{
    /**
     * Same type system as SourceRefDocument, so one schema change regenerates both and their
     * handles must stay consistent. A failure to resolve breaks interface initialization.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TemplateDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s24C57B68DF3DBB718EA973D9A1F7C1FF").resolveHandle("template4bf3doctype");

    /**
     * Gets the "template" element
     */
    TemplateDocument.Template getTemplate();

    /**
     * Sets the "template" element
     */
    void setTemplate(TemplateDocument.Template template);

    /**
     * Appends and returns a new empty "template" element
     */
    TemplateDocument.Template addNewTemplate();

    /**
     * An XML template.
     *
     * This is a complex type.
     */
    public interface Template extends XmlObject
    {
        /**
         * Element type for template. It nests sourceRef and resourceRef elements defined by
         * sibling document types in the same type system.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Template.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s24C57B68DF3DBB718EA973D9A1F7C1FF").resolveHandle("templatefd2delemtype");

        /**
         * Gets the "description" element
         */
        java.lang.String getDescription();

        /**
         * Gets (as xml) the "description" element
         */
        org.apache.xmlbeans.XmlString xgetDescription();

        /**
         * Sets the "description" element
         */
        void setDescription(java.lang.String description);

        /**
         * Sets (as xml) the "description" element
         */
        void xsetDescription(org.apache.xmlbeans.XmlString description);

        /**
         * Gets array of all "sourceRef" elements
         */
        SourceRefDocument.SourceRef[] getSourceRefArray();

        /**
         * Gets ith "sourceRef" element
         */
        SourceRefDocument.SourceRef getSourceRefArray(int i);

        /**
         * Returns number of "sourceRef" element
         */
        int sizeOfSourceRefArray();

        /**
         * Sets array of all "sourceRef" element
         */
        void setSourceRefArray(SourceRefDocument.SourceRef[] sourceRefArray);

        /**
         * Sets ith "sourceRef" element
         */
        void setSourceRefArray(int i, SourceRefDocument.SourceRef sourceRef);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "sourceRef" element
         */
        SourceRefDocument.SourceRef insertNewSourceRef(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "sourceRef" element
         */
        SourceRefDocument.SourceRef addNewSourceRef();

        /**
         * Removes the ith "sourceRef" element
         */
        void removeSourceRef(int i);

        /**
         * Gets array of all "resourceRef" elements
         */
        ResourceRefDocument.ResourceRef[] getResourceRefArray();

        /**
         * Gets ith "resourceRef" element
         */
        ResourceRefDocument.ResourceRef getResourceRefArray(int i);

        /**
         * Returns number of "resourceRef" element
         */
        int sizeOfResourceRefArray();

        /**
         * Sets array of all "resourceRef" element
         */
        void setResourceRefArray(ResourceRefDocument.ResourceRef[] resourceRefArray);

        /**
         * Sets ith "resourceRef" element
         */
        void setResourceRefArray(int i, ResourceRefDocument.ResourceRef resourceRef);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "resourceRef" element
         */
        ResourceRefDocument.ResourceRef insertNewResourceRef(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "resourceRef" element
         */
        ResourceRefDocument.ResourceRef addNewResourceRef();

        /**
         * Removes the ith "resourceRef" element
         */
        void removeResourceRef(int i);

        /**
         * Gets the "id" attribute
         */
        java.lang.String getId();

        /**
         * Gets (as xml) the "id" attribute
         */
        org.apache.xmlbeans.XmlString xgetId();

        /**
         * Sets the "id" attribute
         */
        void setId(java.lang.String id);

        /**
         * Sets (as xml) the "id" attribute
         */
        void xsetId(org.apache.xmlbeans.XmlString id);

        /**
         * Gets the "typeClass" attribute
         */
        java.lang.String getTypeClass();

        /**
         * Gets (as xml) the "typeClass" attribute
         */
        org.apache.xmlbeans.XmlString xgetTypeClass();

        /**
         * Sets the "typeClass" attribute
         */
        void setTypeClass(java.lang.String typeClass);

        /**
         * Sets (as xml) the "typeClass" attribute
         */
        void xsetTypeClass(org.apache.xmlbeans.XmlString typeClass);

        /**
         * Gets the "name" attribute
         */
        java.lang.String getName();

        /**
         * Gets (as xml) the "name" attribute
         */
        org.apache.xmlbeans.XmlString xgetName();

        /**
         * Sets the "name" attribute
         */
        void setName(java.lang.String name);

        /**
         * Sets (as xml) the "name" attribute
         */
        void xsetName(org.apache.xmlbeans.XmlString name);

        /**
         * Gets the "icon" attribute
         */
        java.lang.String getIcon();

        /**
         * Gets (as xml) the "icon" attribute
         */
        org.apache.xmlbeans.XmlString xgetIcon();

        /**
         * True if has "icon" attribute
         */
        boolean isSetIcon();

        /**
         * Sets the "icon" attribute
         */
        void setIcon(java.lang.String icon);

        /**
         * Sets (as xml) the "icon" attribute
         */
        void xsetIcon(org.apache.xmlbeans.XmlString icon);

        /**
         * Unsets the "icon" attribute
         */
        void unsetIcon();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Creates a template outside any document. The required attributes id, typeClass and
             * name are absent until set, so validation fails until they are filled in.
             */
            public static TemplateDocument.Template newInstance() {
              return (TemplateDocument.Template) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( TemplateDocument.Template.type, null );
            }

            /**
             * Options apply only to this new instance. Null behaves like the no-argument overload.
             */
            public static TemplateDocument.Template newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (TemplateDocument.Template) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( TemplateDocument.Template.type, options );
            }

            /**
             * Holds only static helpers, so the private constructor blocks instantiation.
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
         * Creates an empty document. getTemplate gives no element until addNewTemplate or
         * setTemplate is called.
         */
        public static TemplateDocument newInstance() {
          return (TemplateDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( TemplateDocument.type, null );
        }

        /**
         * Options apply only to the new document.
         */
        public static TemplateDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (TemplateDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( TemplateDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static TemplateDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses with the context type loader. The schema type system must be visible to the
          // thread's context class loader, and input whose root is not template raises
          // XmlException.
          return (TemplateDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, TemplateDocument.type, null );
        }

        /**
         * Same as the single-argument parse, with the caller's load options applied.
         */
        public static TemplateDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (TemplateDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, TemplateDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static TemplateDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the file into a new document. Read errors surface as IOException and malformed
          // or mistyped XML as XmlException.
          return (TemplateDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, TemplateDocument.type, null );
        }

        public static TemplateDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (TemplateDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, TemplateDocument.type, options );
        }

        /**
         * Fetches the URL content. Connection or access problems surface as IOException.
         */
        public static TemplateDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (TemplateDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, TemplateDocument.type, null );
        }

        public static TemplateDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (TemplateDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, TemplateDocument.type, options );
        }

        /**
         * Byte input, so the encoding is taken from the XML declaration. The caller closes the
         * stream.
         */
        public static TemplateDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (TemplateDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, TemplateDocument.type, null );
        }

        public static TemplateDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (TemplateDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, TemplateDocument.type, options );
        }

        /**
         * Character input that is already decoded. The caller closes the reader.
         */
        public static TemplateDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (TemplateDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, TemplateDocument.type, null );
        }

        public static TemplateDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (TemplateDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, TemplateDocument.type, options );
        }

        /**
         * Consumes the StAX reader from its current event.
         */
        public static TemplateDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (TemplateDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, TemplateDocument.type, null );
        }

        public static TemplateDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (TemplateDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, TemplateDocument.type, options );
        }

        /**
         * Copies the DOM node into a new XmlBeans store.
         */
        public static TemplateDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (TemplateDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, TemplateDocument.type, null );
        }

        public static TemplateDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (TemplateDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, TemplateDocument.type, options );
        }

        /**
         * Overload for the older XmlBeans XMLInputStream API.
         */
        public static TemplateDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (TemplateDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, TemplateDocument.type, null );
        }

        public static TemplateDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (TemplateDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, TemplateDocument.type, options );
        }

        /**
         * Returns a wrapper that checks events against the template document type while they are
         * pulled, so invalid content fails during reading rather than when this method is called.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, TemplateDocument.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, TemplateDocument.type, options );
        }

        /**
         * Holds only static helpers, so the private constructor blocks instantiation.
         */
        private Factory() { } // No instance of this class allowed
    }
}
