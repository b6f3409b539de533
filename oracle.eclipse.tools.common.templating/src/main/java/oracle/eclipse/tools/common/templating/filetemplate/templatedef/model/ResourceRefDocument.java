/*
 * Declares the XMLBeans binding for a document whose root is a resourceref element. That element
 * carries a resource attribute typed as an XML IDREF and an outputpath attribute typed as a plain
 * string. Every Factory method hands its input, the static type constant and an optional
 * XmlOptions to the context type loader, then casts the result to this interface. The type
 * constants are resolved once, when each interface is initialized, from a compiled type system
 * that SourceDocument also names, so both bindings come from one schema. A caller gets a document
 * through Factory, then reaches the element through getResourceRef, setResourceRef or
 * addNewResourceRef.
 */
package oracle.eclipse.tools.common.templating.filetemplate.templatedef.model;

import org.apache.xmlbeans.XmlBeans;

/**
 * An XML document type.
 * Localname: resourceref
 * Namespace: 
 * Java type: oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument
 */
public interface ResourceRefDocument extends org.apache.xmlbeans.XmlObject {

	/**
	 * A document factory.
	 */
	public static final class Factory {

		/**
		 * Creates an empty document with default options by passing null for the options argument.
		 * It has no resourceref element yet, so a caller adds one with addNewResourceRef before
		 * setting any attributes.
		 */
		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument newInstance() {
			// The loader is typed to return a generic XmlObject, so the result is cast to this
			// interface; the instance is created for this very type.
			return (ResourceRefDocument) XmlBeans
					.getContextTypeLoader()
					.newInstance(
							oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument.type,
							null);
		}

		/**
		 * Works like the no-argument form, but the given options shape how the store is created.
		 * Passing null here gives the same call as the no-argument overload.
		 */
		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument newInstance(
				org.apache.xmlbeans.XmlOptions options) {
			return (ResourceRefDocument) XmlBeans
					.getContextTypeLoader()
					.newInstance(
							oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument.type,
							options);
		}

		/** @param xmlAsString the string value to parse */

		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument parse(
				java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			// Parses the whole string as XML and binds it to the document type. Malformed text, or
			// a root element the loader cannot match to this type, is reported as XmlException
			// instead of yielding an object.
			return (ResourceRefDocument) XmlBeans
					.getContextTypeLoader()
					.parse(
							xmlAsString,
							oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument.type,
							null);
		}

		/**
		 * Options let a caller, for example, record line numbers while loading; null gives exactly
		 * the call made by the one-argument parse.
		 */
		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument parse(
				java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (ResourceRefDocument) XmlBeans
					.getContextTypeLoader()
					.parse(
							xmlAsString,
							oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument.type,
							options);
		}

		/** @param file the file from which to load an xml document */

		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument parse(
				java.io.File file) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			// Reads and parses the file. Read failures surface as IOException and XML problems as
			// XmlException, so callers must handle both.
			return (ResourceRefDocument) XmlBeans
					.getContextTypeLoader()
					.parse(
							file,
							oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument.type,
							null);
		}

		/**
		 * File overload with caller options; null options reduce it to the one-argument file
		 * parse.
		 */
		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument parse(
				java.io.File file, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (ResourceRefDocument) XmlBeans
					.getContextTypeLoader()
					.parse(
							file,
							oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument.type,
							options);
		}

		/**
		 * Loads and parses the content behind the URL, with the same two failure kinds as the File
		 * overload.
		 */
		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument parse(
				java.net.URL u) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (ResourceRefDocument) XmlBeans
					.getContextTypeLoader()
					.parse(
							u,
							oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument.type,
							null);
		}

		/**
		 * URL overload with caller options, passed through unchanged to the loader.
		 */
		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument parse(
				java.net.URL u, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (ResourceRefDocument) XmlBeans
					.getContextTypeLoader()
					.parse(
							u,
							oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument.type,
							options);
		}

		/**
		 * Parses from a byte stream. No charset parameter exists, so the encoding must be
		 * discoverable from the XML bytes themselves.
		 */
		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument parse(
				java.io.InputStream is) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (ResourceRefDocument) XmlBeans
					.getContextTypeLoader()
					.parse(
							is,
							oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument.type,
							null);
		}

		/**
		 * Byte-stream overload with caller options; null behaves like the single-argument form.
		 */
		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument parse(
				java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (ResourceRefDocument) XmlBeans
					.getContextTypeLoader()
					.parse(
							is,
							oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument.type,
							options);
		}

		/**
		 * Parses from a character stream, whose characters the Reader has already decoded, so no
		 * byte encoding is chosen here.
		 */
		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument parse(
				java.io.Reader r) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (ResourceRefDocument) XmlBeans
					.getContextTypeLoader()
					.parse(
							r,
							oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument.type,
							null);
		}

		/**
		 * Reader overload with caller options, forwarded as given.
		 */
		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument parse(
				java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (ResourceRefDocument) XmlBeans
					.getContextTypeLoader()
					.parse(
							r,
							oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument.type,
							options);
		}

		/**
		 * Binds events taken from a StAX reader. Only XmlException is declared, so stream-level
		 * problems are reported through it.
		 */
		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument parse(
				javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			return (ResourceRefDocument) XmlBeans
					.getContextTypeLoader()
					.parse(
							sr,
							oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument.type,
							null);
		}

		/**
		 * StAX overload with caller options.
		 */
		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument parse(
				javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (ResourceRefDocument) XmlBeans
					.getContextTypeLoader()
					.parse(
							sr,
							oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument.type,
							options);
		}

		/**
		 * Binds an existing DOM node, for example a whole Document, to this type without reparsing
		 * text.
		 */
		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument parse(
				org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
			return (ResourceRefDocument) XmlBeans
					.getContextTypeLoader()
					.parse(
							node,
							oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument.type,
							null);
		}

		/**
		 * DOM overload with caller options.
		 */
		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument parse(
				org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (ResourceRefDocument) XmlBeans
					.getContextTypeLoader()
					.parse(
							node,
							oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument.type,
							options);
		}

		/**
		 * Accepts the XMLBeans-specific XMLInputStream, which adds XMLStreamException to the
		 * declared failures.
		 */
		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (ResourceRefDocument) XmlBeans
					.getContextTypeLoader()
					.parse(
							xis,
							oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument.type,
							null);
		}

		/**
		 * XMLInputStream overload with caller options.
		 */
		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (ResourceRefDocument) XmlBeans
					.getContextTypeLoader()
					.parse(
							xis,
							oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument.type,
							options);
		}

		/**
		 * Returns a stream wrapping xis that is checked against the document type as it is read,
		 * instead of a bound object.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis,
					oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument.type,
					null);
		}

		/**
		 * Validating-stream overload that forwards caller options to the check.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans
					.getContextTypeLoader()
					.newValidatingXMLInputStream(
							xis,
							oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument.type,
							options);
		}

		private Factory() {
		} // No instance of this class allowed
	}

	/**
	 * Resolved when the interface is initialized: the compiled type system is looked up by name
	 * through this interface's own class loader, and the handle picks out the document type.
	 * Factory methods use the thread's context type loader instead, so both loaders must see the
	 * same type system.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans
			.typeSystemForClassLoader(
					oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument.class
							.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s24C57B68DF3DBB718EA973D9A1F7C1FF")
			.resolveHandle("resourceref554ddoctype");

	/**
	 * Gets the "resourceref" element
	 */
	oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument.ResourceRef getResourceRef();

	/**
	 * Sets the "resourceref" element
	 */
	void setResourceRef(oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument.ResourceRef resourceref);

	/**
	 * Appends and returns a new empty "resourceref" element
	 */
	oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument.ResourceRef addNewResourceRef();

	/**
	 * An XML resourceref(@).
	 *
	 * This is a complex type.
	 */
	public interface ResourceRef extends org.apache.xmlbeans.XmlObject {

		/**
		 * A factory class with static methods for creating instances
		 * of this type.
		 */

		public static final class Factory {

			/**
			 * Creates a standalone resourceref value bound to the element's complex type rather
			 * than the document type, so it has no enclosing document. It can be passed to
			 * setResourceRef.
			 */
			public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument.ResourceRef newInstance() {
				return (oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument.ResourceRef) XmlBeans
						.getContextTypeLoader()
						.newInstance(
								oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument.ResourceRef.type,
								null);
			}

			/**
			 * Same as the no-argument form with caller options; null reduces it to that form.
			 */
			public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument.ResourceRef newInstance(
					org.apache.xmlbeans.XmlOptions options) {
				return (oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument.ResourceRef) XmlBeans
						.getContextTypeLoader()
						.newInstance(
								oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument.ResourceRef.type,
								options);
			}

			private Factory() {
			} // No instance of this class allowed
		}

		/**
		 * Resolves the element's complex type from the same compiled type system as the document
		 * type, under a different handle. The resource attribute has two views: getResource and
		 * setResource use a Java String, while xgetResource and xsetResource use an XmlIDREF,
		 * whose value must match an XML ID such as a Source id for the document to validate. The
		 * outputpath attribute likewise has String and XmlString forms.
		 */
		public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans
				.typeSystemForClassLoader(
						oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument.ResourceRef.class
								.getClassLoader(),
						"schemaorg_apache_xmlbeans.system.s24C57B68DF3DBB718EA973D9A1F7C1FF")
				.resolveHandle("resourcerefc06delemtype");

		/**
		 * Gets the "resource" attribute
		 */

		java.lang.String getResource();

		/**
		 * Gets (as xml) the "resource" attribute
		 */

		org.apache.xmlbeans.XmlIDREF xgetResource();

		/**
		 * Sets the "resource" attribute
		 */

		void setResource(java.lang.String resource);

		/**
		 * Sets (as xml) the "resource" attribute
		 */

		void xsetResource(org.apache.xmlbeans.XmlIDREF resource);

		/**
		 * Gets the "outputpath" attribute
		 */

		java.lang.String getOutputpath();

		/**
		 * Gets (as xml) the "outputpath" attribute
		 */

		org.apache.xmlbeans.XmlString xgetOutputpath();

		/**
		 * Sets the "outputpath" attribute
		 */

		void setOutputpath(java.lang.String outputpath);

		/**
		 * Sets (as xml) the "outputpath" attribute
		 */

		void xsetOutputpath(org.apache.xmlbeans.XmlString outputpath);
	}
}
