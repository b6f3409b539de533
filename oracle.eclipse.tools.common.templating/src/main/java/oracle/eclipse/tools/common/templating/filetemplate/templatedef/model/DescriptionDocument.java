/*
 * Declares the XmlBeans binding for a document whose root is a description element with string
 * content. The static type field resolves the schema type once from a compiled type system. Every
 * Factory method passes that type to the thread's context type loader, either to create an empty
 * document or to parse one. A document can be parsed from a string, file, URL, byte stream,
 * reader, StAX reader, DOM node or XmlBeans XMLInputStream. Each method that takes an options
 * argument has a twin that passes null instead, which leaves the loader's defaults in force.
 */
package oracle.eclipse.tools.common.templating.filetemplate.templatedef.model;

/**
 * An XML document containing a "description" element.
 */
public interface DescriptionDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, from the type system found through
     * the class loader that loaded this interface. The handle selects this document type within
     * that system, and every Factory method below relies on this value.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(DescriptionDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s24C57B68DF3DBB718EA973D9A1F7C1FF").resolveHandle("descriptiona5e3doctype");
    
    /**
     * Returns the text value of the description element as a plain Java string.
     */
    public java.lang.String getDescription();
    
    /**
     * Returns the same value in its schema-typed XmlString form, for callers that need XML-level
     * operations on it rather than a plain string.
     */
    public org.apache.xmlbeans.XmlString xgetDescription();
    
    /**
     * Stores the given string as the value of the description element.
     */
    public void setDescription(java.lang.String description);
    
    /**
     * Stores a value that is already held as an XmlString, keeping its schema-typed form.
     */
    public void xsetDescription(org.apache.xmlbeans.XmlString description);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document of this type with default options; the description still has
         * to be set before the document holds any content.
         */
        public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument newInstance() {
          return (oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument.type, null );
        }
        
        /**
         * Same as the no-argument form, except that the given options control how the new store is
         * created.
         */
        public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string with default options; malformed XML, or a root element that
          // does not match this document type, is reported as XmlException.
          return (oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument.type, null );
        }
        
        /**
         * Passing null options gives the same result as the one-argument form, which itself passes
         * null.
         */
        public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses it; failures while reading raise IOException, while bad or
          // mismatched XML raises XmlException.
          return (oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument.type, null );
        }
        
        public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File form with caller-supplied options.
          return (oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the content the URL returns and parses it; as with the file form, problems while
          // reading raise IOException.
          return (oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument.type, null );
        }
        
        public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL form with caller-supplied options.
          return (oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads raw bytes, so the character encoding comes from the XML declaration or the XML
          // defaults.
          return (oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument.type, null );
        }
        
        public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream form with caller-supplied options.
          return (oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads characters that are already decoded, so any encoding named in the XML
          // declaration plays no part in decoding.
          return (oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument.type, null );
        }
        
        public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader form with caller-supplied options.
          return (oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument.type, options );
        }
        
        /** @param sr an XMLStreamReader to read document from. */
        public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the document from the events still ahead in the StAX reader; no IOException is
          // declared because the reader supplies events that are already parsed.
          return (oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument.type, null );
        }
        
        public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX form with caller-supplied options.
          return (oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument.type, options );
        }
        
        /** @param node a DOM Node to use as source to create an XMLReader */
        public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Uses a DOM node as the source of the document instead of text.
          return (oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument.type, null );
        }
        
        public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM form with caller-supplied options.
          return (oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument.type, options );
        }
        
        public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from an XmlBeans XMLInputStream, which can throw its own XMLStreamException
          // while events are pulled.
          return (oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument.type, null );
        }
        
        public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream form with caller-supplied options.
          return (oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapped stream, not a document: its events are checked against this document
          // type as they are read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller-supplied options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.DescriptionDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
