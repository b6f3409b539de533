/*
 * Gives typed XMLBeans access to a template project XML document whose root templateProject
 * element holds ordered template, source and resource lists and an optional icon value. Each
 * Factory method passes its input and TemplateProjectDocument.type to the thread's context type
 * loader and casts the result to this interface. Input can be a string, file, URL, byte stream,
 * reader, StAX reader or DOM node. The nested TemplateProject has its own Factory for building a
 * project element on its own. Both types resolve their schema types from one type system through
 * static type fields.
 */
package oracle.eclipse.tools.common.templating.filetemplate.templatedef.model;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Wraps the single templateProject root, and the get, set and addNew methods all act on that one
 * root element.
 */
public interface TemplateProjectDocument extends XmlObject {
    TemplateProject getTemplateProject();

    void setTemplateProject(TemplateProject templateProject);

    TemplateProject addNewTemplateProject();

    /**
     * Holds static entry points only, and each overload without an XmlOptions argument passes
     * null, which leaves the loader's default options in effect.
     */
    public static final class Factory {
	public static TemplateProjectDocument newInstance() {
	    return (TemplateProjectDocument) XmlBeans.getContextTypeLoader()
		    .newInstance(TemplateProjectDocument.type, null);
	}

	public static TemplateProjectDocument newInstance(XmlOptions options) {
	    return (TemplateProjectDocument) XmlBeans.getContextTypeLoader()
		    .newInstance(TemplateProjectDocument.type, options);
	}

	/**
	 * Parses the text as a whole XML document, and malformed text ends in XmlException rather than
	 * a partial result.
	 */
	public static TemplateProjectDocument parse(String xmlAsString) throws XmlException {
	    return (TemplateProjectDocument) XmlBeans.getContextTypeLoader()
		    .parse(xmlAsString, TemplateProjectDocument.type, null);
	}

	public static TemplateProjectDocument parse(String xmlAsString, XmlOptions options)
			throws XmlException {
	    return (TemplateProjectDocument) XmlBeans.getContextTypeLoader()
		    .parse(xmlAsString, TemplateProjectDocument.type,
			   options);
	}

	/**
	 * Reads the file and parses it, so I/O problems surface as IOException and XML problems as
	 * XmlException.
	 */
	public static TemplateProjectDocument parse(File file) throws XmlException, IOException {
	    return (TemplateProjectDocument) XmlBeans.getContextTypeLoader()
		    .parse(file, TemplateProjectDocument.type, null);
	}

	public static TemplateProjectDocument parse(File file, XmlOptions options)
			throws XmlException, IOException {
	    return (TemplateProjectDocument) XmlBeans.getContextTypeLoader()
		    .parse(file, TemplateProjectDocument.type, options);
	}

	/**
	 * Fetches the content from the URL before parsing, so a failed fetch surfaces as IOException.
	 */
	public static TemplateProjectDocument parse(URL url) throws XmlException, IOException {
	    return (TemplateProjectDocument) XmlBeans.getContextTypeLoader()
		    .parse(url, TemplateProjectDocument.type, null);
	}

	public static TemplateProjectDocument parse(URL url, XmlOptions options)
			throws XmlException, IOException {
	    return (TemplateProjectDocument) XmlBeans.getContextTypeLoader()
		    .parse(url, TemplateProjectDocument.type, options);
	}

	/**
	 * Takes byte input, so unlike the Reader overload below it leaves character decoding to the
	 * parser.
	 */
	public static TemplateProjectDocument parse(InputStream is) throws XmlException,
			IOException {
	    return (TemplateProjectDocument) XmlBeans.getContextTypeLoader()
		    .parse(is, TemplateProjectDocument.type, null);
	}

	public static TemplateProjectDocument parse(InputStream is, XmlOptions options)
			throws XmlException, IOException {
	    return (TemplateProjectDocument) XmlBeans.getContextTypeLoader()
		    .parse(is, TemplateProjectDocument.type, options);
	}

	/**
	 * Takes character input that is already decoded, so an encoding declared in the XML prolog
	 * does not change how characters are read.
	 */
	public static TemplateProjectDocument parse(Reader r) throws XmlException, IOException {
	    return (TemplateProjectDocument) XmlBeans.getContextTypeLoader()
		    .parse(r, TemplateProjectDocument.type, null);
	}

	public static TemplateProjectDocument parse(Reader r, XmlOptions options)
			throws XmlException, IOException {
	    return (TemplateProjectDocument) XmlBeans.getContextTypeLoader()
		    .parse(r, TemplateProjectDocument.type, options);
	}

	/**
	 * Builds the document from the events of a StAX reader, and only XmlException is declared
	 * here.
	 */
	public static TemplateProjectDocument parse(XMLStreamReader sr) throws XmlException {
	    return (TemplateProjectDocument) XmlBeans.getContextTypeLoader()
		    .parse(sr, TemplateProjectDocument.type, null);
	}

	public static TemplateProjectDocument parse(XMLStreamReader sr, XmlOptions options)
			throws XmlException {
	    return (TemplateProjectDocument) XmlBeans.getContextTypeLoader()
		    .parse(sr, TemplateProjectDocument.type, options);
	}

	public static TemplateProjectDocument parse(Node node) throws XmlException {
	    return (TemplateProjectDocument) XmlBeans.getContextTypeLoader()
		    .parse(node, TemplateProjectDocument.type, null);
	}

	public static TemplateProjectDocument parse(Node node, XmlOptions options)
			throws XmlException {
	    return (TemplateProjectDocument) XmlBeans.getContextTypeLoader()
		    .parse(node, TemplateProjectDocument.type, options);
	}

	public static TemplateProjectDocument parse(XMLInputStream xis) throws XmlException,
			XMLStreamException {
	    return (TemplateProjectDocument) XmlBeans.getContextTypeLoader()
		    .parse(xis, TemplateProjectDocument.type, null);
	}

	public static TemplateProjectDocument parse(XMLInputStream xis, XmlOptions options)
			throws XmlException, XMLStreamException {
	    return (TemplateProjectDocument) XmlBeans.getContextTypeLoader()
		    .parse(xis, TemplateProjectDocument.type, options);
	}

	/**
	 * Wraps the stream so its events are checked against TemplateProjectDocument.type as they are
	 * read, instead of returning a parsed document.
	 */
	public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
			throws XmlException, XMLStreamException {
	    return XmlBeans.getContextTypeLoader()
		    .newValidatingXMLInputStream(xis,
						 TemplateProjectDocument.type,
						 null);
	}

	public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis,
								 XmlOptions options)
			throws XmlException, XMLStreamException {
	    return XmlBeans.getContextTypeLoader()
		    .newValidatingXMLInputStream(xis,
						 TemplateProjectDocument.type,
						 options);
	}

	private Factory() {
	} // No instance.
    }

    /**
     * Content of the root element, with three repeating child lists that share one set of
     * accessors, plus one optional icon value.
     */
    public interface TemplateProject extends XmlObject {
	/**
	 * Returns all templates in document order, and the indexes that the other template methods
	 * take run from 0 to sizeOfTemplateArray() minus one.
	 */
	TemplateDocument.Template[] getTemplateArray();

	TemplateDocument.Template getTemplateArray(int i);

	int sizeOfTemplateArray();

	void setTemplateArray(TemplateDocument.Template[] ar);

	void setTemplateArray(int i, TemplateDocument.Template t);

	/**
	 * Inserts a new empty template before position i and returns it for filling in; with three
	 * templates, insertNewTemplate(1) turns the old second one into the third.
	 */
	TemplateDocument.Template insertNewTemplate(int i);

	/**
	 * Appends a new empty template after the last one, so on a project with two templates the new
	 * one sits at index 2.
	 */
	TemplateDocument.Template addNewTemplate();

	void removeTemplate(int i);

	SourceDocument.Source[] getSourceArray();

	SourceDocument.Source getSourceArray(int i);

	int sizeOfSourceArray();

	void setSourceArray(SourceDocument.Source[] ar);

	void setSourceArray(int i, SourceDocument.Source s);

	SourceDocument.Source insertNewSource(int i);

	SourceDocument.Source addNewSource();

	void removeSource(int i);

	ResourceDocument.Resource[] getResourceArray();

	ResourceDocument.Resource getResourceArray(int i);

	int sizeOfResourceArray();

	void setResourceArray(ResourceDocument.Resource[] ar);

	void setResourceArray(int i, ResourceDocument.Resource r);

	ResourceDocument.Resource insertNewResource(int i);

	ResourceDocument.Resource addNewResource();

	void removeResource(int i);

	/**
	 * Returns the icon as a plain string, and because the value is optional, isSetIcon tells
	 * whether it is present and unsetIcon removes it.
	 */
	String getIcon();

	/**
	 * Returns the same icon value as a schema-typed XmlString, for callers that need the XML
	 * object rather than its text.
	 */
	XmlString xgetIcon();

	boolean isSetIcon();

	void setIcon(String icon);

	void xsetIcon(XmlString icon);

	void unsetIcon();

	public static final class Factory {
	    /**
	     * Creates a project element on its own, outside any TemplateProjectDocument, using the
	     * element type resolved in the type field below.
	     */
	    public static TemplateProjectDocument.TemplateProject newInstance() {
		return (TemplateProjectDocument.TemplateProject) XmlBeans.getContextTypeLoader()
			.newInstance(TemplateProject.type,
				     null);
	    }

	    public static TemplateProjectDocument.TemplateProject newInstance(XmlOptions options) {
		return (TemplateProjectDocument.TemplateProject) XmlBeans.getContextTypeLoader()
			.newInstance(TemplateProject.type,
				     options);
	    }

	    private Factory() {
	    } // No instance.
	}

	/**
	 * The class loader of this type picks the compiled type system. The handle string must match
	 * the name in the generated schema metadata, or the lookup fails.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TemplateProject.class.getClassLoader(),
										       "schemaorg_apache_xmlbeans.system.s24C57B68DF3DBB718EA973D9A1F7C1FF").resolveHandle("templateprojectc6adelemtype");
    }

    /**
     * Schema type of the whole document, resolved from the same type system as
     * TemplateProject.type but through another handle, and every TemplateProjectDocument.Factory
     * method passes it to the loader.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TemplateProjectDocument.class.getClassLoader(),
									"schemaorg_apache_xmlbeans.system.s24C57B68DF3DBB718EA973D9A1F7C1FF").resolveHandle("templateprojectd73fdoctype");
}
