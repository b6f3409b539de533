/*
 * Declares the XMLBeans binding for a document whose root is a source element. That element
 * carries an id attribute typed as an XML ID, plus type and file attributes typed as plain
 * strings. Each Factory overload passes its input, the static type constant and optional
 * XmlOptions to the context type loader, then casts the result to this interface. The constants
 * come from the same compiled type system that ResourceRefDocument names, so a resourceref
 * resource IDREF can point at a source id within one schema. Callers build or parse through
 * Factory, then work on the element through getSource, setSource or addNewSource.
 */
package oracle.eclipse.tools.common.templating.filetemplate.templatedef.model;

import org.apache.xmlbeans.XmlBeans;

/**
 * An XML document type.
 * Localname: source
 * Namespace: 
 * Java type: oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument
 */
public interface SourceDocument extends org.apache.xmlbeans.XmlObject {

	/**
	 * A document factory.
	 */
	public static final class Factory {

		/**
		 * Creates an empty document with default options by passing null for the options argument.
		 * No source element exists yet; addNewSource creates one.
		 */
		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument newInstance() {
			// The loader is typed to return a generic XmlObject, so a cast to this interface is
			// needed; the instance is built for this type.
			return (SourceDocument) XmlBeans
					.getContextTypeLoader()
					.newInstance(
							oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument.type,
							null);
		}

		/**
		 * Same as the no-argument form, but with caller options; null gives the identical call.
		 */
		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument newInstance(
				org.apache.xmlbeans.XmlOptions options) {
			return (SourceDocument) XmlBeans
					.getContextTypeLoader()
					.newInstance(
							oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument.type,
							options);
		}

		/** @param xmlAsString the string value to parse */

		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument parse(
				java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			// Parses the whole string and binds it to the source document type. Malformed XML, or
			// a root element not matching this type, ends in XmlException.
			return (SourceDocument) XmlBeans
					.getContextTypeLoader()
					.parse(
							xmlAsString,
							oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument.type,
							null);
		}

		/**
		 * String overload with options such as line-number recording; null makes it equal to the
		 * one-argument parse.
		 */
		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument parse(
				java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (SourceDocument) XmlBeans
					.getContextTypeLoader()
					.parse(
							xmlAsString,
							oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument.type,
							options);
		}

		/** @param file the file from which to load an xml document */

		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument parse(
				java.io.File file) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			// Reads the file and parses it. I/O trouble raises IOException and XML trouble raises
			// XmlException.
			return (SourceDocument) XmlBeans
					.getContextTypeLoader()
					.parse(
							file,
							oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument.type,
							null);
		}

		/**
		 * File overload with caller options, forwarded unchanged.
		 */
		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument parse(
				java.io.File file, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (SourceDocument) XmlBeans
					.getContextTypeLoader()
					.parse(
							file,
							oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument.type,
							options);
		}

		/**
		 * Parses the content fetched from the URL, with the same failure kinds as the File form.
		 */
		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument parse(
				java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (SourceDocument) XmlBeans
					.getContextTypeLoader()
					.parse(
							u,
							oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument.type,
							null);
		}

		/**
		 * URL overload with caller options.
		 */
		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument parse(
				java.net.URL u, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (SourceDocument) XmlBeans
					.getContextTypeLoader()
					.parse(
							u,
							oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument.type,
							options);
		}

		/**
		 * Parses raw bytes. Since no charset is passed, the encoding must be detectable from the
		 * XML itself.
		 */
		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument parse(
				java.io.InputStream is) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (SourceDocument) XmlBeans
					.getContextTypeLoader()
					.parse(
							is,
							oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument.type,
							null);
		}

		/**
		 * Byte-stream overload with caller options; null behaves like the one-argument form.
		 */
		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument parse(
				java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (SourceDocument) XmlBeans
					.getContextTypeLoader()
					.parse(
							is,
							oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument.type,
							options);
		}

		/**
		 * Parses already-decoded characters from the Reader, so no byte encoding is chosen here.
		 */
		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument parse(
				java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (SourceDocument) XmlBeans
					.getContextTypeLoader()
					.parse(
							r,
							oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument.type,
							null);
		}

		/**
		 * Reader overload with caller options.
		 */
		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument parse(
				java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (SourceDocument) XmlBeans
					.getContextTypeLoader()
					.parse(
							r,
							oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument.type,
							options);
		}

		/**
		 * Binds events from a StAX reader. Only XmlException is declared, so reader problems
		 * arrive through it.
		 */
		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument parse(
				javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			return (SourceDocument) XmlBeans
					.getContextTypeLoader()
					.parse(
							sr,
							oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument.type,
							null);
		}

		/**
		 * StAX overload with caller options.
		 */
		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument parse(
				javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (SourceDocument) XmlBeans
					.getContextTypeLoader()
					.parse(
							sr,
							oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument.type,
							options);
		}

		/**
		 * Binds an existing DOM node, such as a Document, without going back through text.
		 */
		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument parse(
				org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
			return (SourceDocument) XmlBeans
					.getContextTypeLoader()
					.parse(
							node,
							oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument.type,
							null);
		}

		/**
		 * DOM overload with caller options.
		 */
		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument parse(
				org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (SourceDocument) XmlBeans
					.getContextTypeLoader()
					.parse(
							node,
							oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument.type,
							options);
		}

		/**
		 * Takes the XMLBeans-specific XMLInputStream, which adds XMLStreamException to the
		 * possible failures.
		 */
		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (SourceDocument) XmlBeans
					.getContextTypeLoader()
					.parse(
							xis,
							oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument.type,
							null);
		}

		/**
		 * XMLInputStream overload with caller options.
		 */
		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (SourceDocument) XmlBeans
					.getContextTypeLoader()
					.parse(
							xis,
							oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument.type,
							options);
		}

		/**
		 * Wraps xis in a stream checked against the source document type as events are read; it
		 * returns no bound object.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis,
					oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument.type,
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
							oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument.type,
							options);
		}

		private Factory() {
		} // No instance of this class allowed
	}

	/**
	 * Looked up once at interface initialization through this interface's class loader, by
	 * type-system name and handle. Factory calls go through the context type loader, so that
	 * loader must reach the same type system.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans
			.typeSystemForClassLoader(
					oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument.class
							.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s24C57B68DF3DBB718EA973D9A1F7C1FF")
			.resolveHandle("source71d4doctype");

	/**
	 * Gets the "source" element
	 */
	oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument.Source getSource();

	/**
	 * Sets the "source" element
	 */
	void setSource(
			oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument.Source source);

	/**
	 * Appends and returns a new empty "source" element
	 */
	oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument.Source addNewSource();

	/**
	 * An XML source(@).
	 *
	 * This is a complex type.
	 */
	public interface Source extends org.apache.xmlbeans.XmlObject {

		/**
		 * A factory class with static methods for creating instances
		 * of this type.
		 */

		public static final class Factory {

			/**
			 * Creates a standalone source element value of the element's complex type, with id,
			 * type and file all unset. It can be passed to setSource.
			 */
			public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument.Source newInstance() {
				return (oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument.Source) XmlBeans
						.getContextTypeLoader()
						.newInstance(
								oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument.Source.type,
								null);
			}

			/**
			 * Same as the no-argument form with caller options; null makes the two identical.
			 */
			public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument.Source newInstance(
					org.apache.xmlbeans.XmlOptions options) {
				return (oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument.Source) XmlBeans
						.getContextTypeLoader()
						.newInstance(
								oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument.Source.type,
								options);
			}

			private Factory() {
			} // No instance of this class allowed
		}

		/**
		 * Resolves the element's complex type from the shared type system under its own handle.
		 * This static field is the schema type, while the getType method on Source reads the
		 * "type" attribute; the two are unrelated despite the name. The id attribute is an XmlID,
		 * so its value must be unique among IDs in a document for it to validate, and it is what
		 * an IDREF such as a resourceref resource refers to. Each attribute has a String view and
		 * an XmlObject view through its x-prefixed methods.
		 */
		public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans
				.typeSystemForClassLoader(
						oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument.Source.class
								.getClassLoader(),
						"schemaorg_apache_xmlbeans.system.s24C57B68DF3DBB718EA973D9A1F7C1FF")
				.resolveHandle("source510delemtype");

		/**
		 * Gets the "id" attribute
		 */

		java.lang.String getId();

		/**
		 * Gets (as xml) the "id" attribute
		 */

		org.apache.xmlbeans.XmlID xgetId();

		/**
		 * Sets the "id" attribute
		 */

		void setId(java.lang.String id);

		/**
		 * Sets (as xml) the "id" attribute
		 */

		void xsetId(org.apache.xmlbeans.XmlID id);

		/**
		 * Gets the "type" attribute
		 */

		java.lang.String getType();

		/**
		 * Gets (as xml) the "type" attribute
		 */

		org.apache.xmlbeans.XmlString xgetType();

		/**
		 * Sets the "type" attribute
		 */

		void setType(java.lang.String type);

		/**
		 * Sets (as xml) the "type" attribute
		 */

		void xsetType(org.apache.xmlbeans.XmlString type);

		/**
		 * Gets the "file" attribute
		 */

		java.lang.String getFile();

		/**
		 * Gets (as xml) the "file" attribute
		 */

		org.apache.xmlbeans.XmlString xgetFile();

		/**
		 * Sets the "file" attribute
		 */

		void setFile(java.lang.String file);

		/**
		 * Sets (as xml) the "file" attribute
		 */

		void xsetFile(org.apache.xmlbeans.XmlString file);
	}
}
