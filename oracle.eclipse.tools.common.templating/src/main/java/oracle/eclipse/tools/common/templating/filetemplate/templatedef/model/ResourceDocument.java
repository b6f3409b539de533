/*
 * Declares the XmlBeans binding for a document whose root is a resource element carrying two
 * attributes: an id of the schema ID type and a path string. The outer interface gets, sets or
 * appends that root element. The nested Resource interface reads and writes the two attributes,
 * either as Java strings or as their schema-typed XmlID and XmlString forms. Both interfaces
 * resolve a static type from the same compiled type system named in the description document, and
 * their Factory classes pass that type to the thread's context type loader. Only the outer Factory
 * can parse; Resource.Factory only creates new instances.
 */
package oracle.eclipse.tools.common.templating.filetemplate.templatedef.model;

/**
 * An XML document containing a "resource" element.
 */
public interface ResourceDocument extends org.apache.xmlbeans.XmlObject {

	/**
	 * Resolved once, at interface initialization, through the class loader that loaded this
	 * interface. The handle selects the document type, which is distinct from the element type
	 * used by Resource below.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
	.typeSystemForClassLoader(
			ResourceDocument.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s24C57B68DF3DBB718EA973D9A1F7C1FF")
	.resolveHandle("resource4387doctype");

	/**
	 * Gets the "resource" element
	 */
	public oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument.Resource getResource();

	/**
	 * Sets the "resource" element
	 */
	public void setResource(
			oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument.Resource resource);

	/**
	 * Appends and returns a new empty "resource" element
	 */
	public oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument.Resource addNewResource();

	/**
	 * The "resource" element, with "id" and "path" attributes.
	 */
	public interface Resource extends org.apache.xmlbeans.XmlObject {

		/**
		 * The type of the resource element itself, resolved from the same type system under a
		 * separate handle. Its id attribute uses the schema ID type, which XML Schema requires to
		 * be a name without colons and unique within a document.
		 */
		public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
		.typeSystemForClassLoader(
				Resource.class.getClassLoader(),
				"schemaorg_apache_xmlbeans.system.s24C57B68DF3DBB718EA973D9A1F7C1FF")
		.resolveHandle("resource38adelemtype");

		/**
		 * Gets the "id" attribute
		 */
		public java.lang.String getId();

		/**
		 * Gets (as xml) the "id" attribute
		 */
		public org.apache.xmlbeans.XmlID xgetId();

		/**
		 * Sets the "id" attribute
		 */
		public void setId(java.lang.String id);

		/**
		 * Sets (as xml) the "id" attribute
		 */
		public void xsetId(org.apache.xmlbeans.XmlID id);

		/**
		 * Gets the "path" attribute
		 */
		public java.lang.String getPath();

		/**
		 * Gets (as xml) the "path" attribute
		 */
		public org.apache.xmlbeans.XmlString xgetPath();

		/**
		 * Sets the "path" attribute
		 */
		public void setPath(java.lang.String path);

		/**
		 * Sets (as xml) the "path" attribute
		 */
		public void xsetPath(org.apache.xmlbeans.XmlString path);

		/**
		 * A factory class with static methods for creating instances
		 * of this type.
		 */

		public static final class Factory {
			/**
			 * Creates a resource element value with no attributes set, outside any document. This
			 * Factory has no parse methods, so reading resources from XML goes through
			 * ResourceDocument.Factory.
			 */
			public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument.Resource newInstance() {
				// Passes the element type rather than the document type, so the result is a
				// Resource and not a whole ResourceDocument.
				return (oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument.Resource) org.apache.xmlbeans.XmlBeans
				.getContextTypeLoader().newInstance(
						oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument.Resource.type,
						null);
			}

			/**
			 * Same as the no-argument form, except that caller-supplied options control how the
			 * store is created.
			 */
			public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument.Resource newInstance(
					org.apache.xmlbeans.XmlOptions options) {
				// Null options here give the same result as the no-argument form, which passes
				// null itself.
				return (oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument.Resource) org.apache.xmlbeans.XmlBeans
				.getContextTypeLoader().newInstance(
						oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument.Resource.type,
						options);
			}

			private Factory() {
			} // No instance of this class allowed
		}
	}

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	public static final class Factory {
		/**
		 * Creates a resource document with no root element yet; addNewResource or setResource must
		 * run before getResource can find an element to return.
		 */
		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument newInstance() {
			// Default options; the cast matches because the loader is asked for exactly this
			// document type.
			return (oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument) org.apache.xmlbeans.XmlBeans
			.getContextTypeLoader().newInstance(
					oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument.type, null);
		}

		/**
		 * Empty-document form with caller-supplied options.
		 */
		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument newInstance(
				org.apache.xmlbeans.XmlOptions options) {
			return (oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument) org.apache.xmlbeans.XmlBeans
			.getContextTypeLoader().newInstance(
					oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument.type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument parse(
				java.lang.String xmlAsString)
		throws org.apache.xmlbeans.XmlException {
			// Parses the string with default options; malformed XML, or a root that is not a
			// resource element of this type, raises XmlException.
			return (oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument) org.apache.xmlbeans.XmlBeans
			.getContextTypeLoader().parse(xmlAsString,
					oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument.type, null);
		}

		/**
		 * A string form that also takes options; passing null here is the same as the one-argument
		 * form.
		 */
		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument parse(
				java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
		throws org.apache.xmlbeans.XmlException {
			// The options are handed straight to the loader, so they apply to this parse only.
			return (oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument) org.apache.xmlbeans.XmlBeans
			.getContextTypeLoader().parse(
					xmlAsString,
					oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument.type, options);
		}

		/** @param file the file from which to load an xml document */
		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument parse(
				java.io.File file)
		throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Reads the named file; read failures raise IOException, while malformed or mismatched
			// content raises XmlException.
			return (oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument) org.apache.xmlbeans.XmlBeans
			.getContextTypeLoader().parse(file,
					oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument.type, null);
		}

		/**
		 * File form with caller-supplied options.
		 */
		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument parse(
				java.io.File file, org.apache.xmlbeans.XmlOptions options)
		throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument) org.apache.xmlbeans.XmlBeans
			.getContextTypeLoader().parse(file,
					oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument.type, options);
		}

		/** @param u the URL from which to load an xml document */
		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument parse(
				java.net.URL u)
		throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Fetches the URL's content before parsing, so network or access problems appear as
			// IOException.
			return (oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument) org.apache.xmlbeans.XmlBeans
			.getContextTypeLoader().parse(u,
					oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument.type, null);
		}

		/**
		 * URL form with caller-supplied options.
		 */
		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument parse(
				java.net.URL u, org.apache.xmlbeans.XmlOptions options)
		throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument) org.apache.xmlbeans.XmlBeans
			.getContextTypeLoader().parse(u,
					oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument.type, options);
		}

		/** @param is the InputStream from which to load an xml document */
		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument parse(
				java.io.InputStream is)
		throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Takes raw bytes, so the encoding comes from the XML declaration or the XML defaults.
			return (oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument) org.apache.xmlbeans.XmlBeans
			.getContextTypeLoader().parse(is,
					oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument.type, null);
		}

		/**
		 * Byte-stream form with caller-supplied options.
		 */
		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument parse(
				java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
		throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument) org.apache.xmlbeans.XmlBeans
			.getContextTypeLoader().parse(is,
					oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument.type, options);
		}

		/** @param r the Reader from which to load an xml document */
		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument parse(
				java.io.Reader r)
		throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Takes characters that are already decoded, so the declared encoding is not used for
			// decoding.
			return (oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument) org.apache.xmlbeans.XmlBeans
			.getContextTypeLoader().parse(r,
					oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument.type, null);
		}

		/**
		 * Reader form with caller-supplied options.
		 */
		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument parse(
				java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
		throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument) org.apache.xmlbeans.XmlBeans
			.getContextTypeLoader().parse(r,
					oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument.type, options);
		}

		/** @param sr an XMLStreamReader to read document from. */
		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument parse(
				javax.xml.stream.XMLStreamReader sr)
		throws org.apache.xmlbeans.XmlException {
			// Builds the document from the events the StAX reader has not yet delivered; only
			// XmlException is declared, because no raw input is read here.
			return (oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument) org.apache.xmlbeans.XmlBeans
			.getContextTypeLoader().parse(sr,
					oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument.type, null);
		}

		/**
		 * StAX form with caller-supplied options.
		 */
		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument parse(
				javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
		throws org.apache.xmlbeans.XmlException {
			return (oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument) org.apache.xmlbeans.XmlBeans
			.getContextTypeLoader().parse(sr,
					oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument.type, options);
		}

		/** @param node a DOM Node to use as source to create an XMLReader */
		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument parse(
				org.w3c.dom.Node node)
		throws org.apache.xmlbeans.XmlException {
			// Takes the document from a DOM node instead of from text.
			return (oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument) org.apache.xmlbeans.XmlBeans
			.getContextTypeLoader().parse(node,
					oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument.type, null);
		}

		/**
		 * DOM form with caller-supplied options.
		 */
		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument parse(
				org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
		throws org.apache.xmlbeans.XmlException {
			return (oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument) org.apache.xmlbeans.XmlBeans
			.getContextTypeLoader().parse(node,
					oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument.type, options);
		}

		/**
		 * Reads from the XmlBeans XMLInputStream API, which adds XMLStreamException to the
		 * possible failures.
		 */
		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
		throws org.apache.xmlbeans.XmlException,
		org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument) org.apache.xmlbeans.XmlBeans
			.getContextTypeLoader().parse(xis,
					oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument.type, null);
		}

		/**
		 * XMLInputStream form with caller-supplied options.
		 */
		public static oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
		throws org.apache.xmlbeans.XmlException,
		org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument) org.apache.xmlbeans.XmlBeans
			.getContextTypeLoader().parse(xis,
					oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument.type, options);
		}

		/**
		 * Produces no document: it returns a stream whose events are checked against the resource
		 * document type as they are pulled.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
		throws org.apache.xmlbeans.XmlException,
		org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Validation targets the document type, so a stream whose root is not a resource
			// element fails as it is read.
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis,
					oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument.type, null);
		}

		/**
		 * Validating wrapper with caller-supplied options.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
		throws org.apache.xmlbeans.XmlException,
		org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis,
					oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument.type, options);
		}

		/**
		 * With only static members and a private constructor, this Factory is used only through
		 * its static methods.
		 */
		private Factory() {
		} // No instance of this class allowed
	}
}
