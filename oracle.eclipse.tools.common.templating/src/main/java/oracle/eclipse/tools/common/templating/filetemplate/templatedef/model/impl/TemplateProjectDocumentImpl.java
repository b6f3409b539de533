/*
 * Typed access to an XML document whose root element is template-project, which holds repeated
 * template, source and resource child elements and an optional icon attribute. The outer class
 * reaches the single root element, and the nested TemplateProjectImpl reads and edits that
 * element's children and attribute. Each accessor locks the object's monitor and calls
 * check_orphaned before touching the XmlBeans store, and the store looks up every item by QName.
 * Indexed getters and setters throw IndexOutOfBoundsException when the store finds no child at
 * that position. Add and insert calls create an empty child and return it for the caller to fill
 * in.
 */
package oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.impl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument;
import oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument;
import oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.TemplateDocument;
import oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.TemplateProjectDocument;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class TemplateProjectDocumentImpl extends XmlComplexContentImpl implements TemplateProjectDocument {

  /**
   * The namespace URI is empty, so only an unqualified template-project element matches.
   */
  private static final QName TEMPLATEPROJECT$0 = new QName("", "template-project");

  public TemplateProjectDocumentImpl(SchemaType sType) {
    super(sType);
  }

  /**
   * Returns null while the document has no root element yet, so callers must create one first
   * through setTemplateProject or addNewTemplateProject.
   */
  public TemplateProject getTemplateProject() {
    synchronized (monitor()) {
      check_orphaned();
      TemplateProject target = null;
      target = (TemplateProject) get_store().find_element_user(TEMPLATEPROJECT$0, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }

  /**
   * Reuses the first existing root element when there is one, so repeated calls overwrite it
   * rather than add siblings; set copies the argument's content into the stored element.
   */
  public void setTemplateProject(TemplateProject templateProject) {
    synchronized (monitor()) {
      check_orphaned();
      TemplateProject target = null;
      target = (TemplateProject) get_store().find_element_user(TEMPLATEPROJECT$0, 0);
      if (target == null) {
        target = (TemplateProject) get_store().add_element_user(TEMPLATEPROJECT$0);
      }
      target.set(templateProject);
    }
  }

  /**
   * Unlike setTemplateProject, this does not look for an existing root element first and always
   * asks the store to append a new one.
   */
  public TemplateProject addNewTemplateProject() {
    synchronized (monitor()) {
      check_orphaned();
      TemplateProject target = null;
      target = (TemplateProject) get_store().add_element_user(TEMPLATEPROJECT$0);
      return target;
    }
  }

  /**
   * An XML template-project(@).
   * 
   * This is a complex type.
   */
  public static class TemplateProjectImpl extends XmlComplexContentImpl implements TemplateProjectDocument.TemplateProject {

    /**
     * All four names use the empty namespace; template, source and resource are looked up as child
     * elements, while icon is looked up only as an attribute.
     */
    private static final QName TEMPLATE$0 = new QName("", "template");
    private static final QName SOURCE$2 = new QName("", "source");
    private static final QName RESOURCE$4 = new QName("", "resource");
    private static final QName ICON$6 = new QName("", "icon");

    public TemplateProjectImpl(SchemaType sType) {
      super(sType);
    }

    /**
     * Collects every template child into a new array in document order; with no template children
     * the result is an empty array, not null.
     */
    public TemplateDocument.Template[] getTemplateArray() {
      synchronized (monitor()) {
        check_orphaned();
        List targetList = new ArrayList();
        get_store().find_all_element_users(TEMPLATE$0, targetList);
        TemplateDocument.Template[] result = new TemplateDocument.Template[targetList.size()];
        targetList.toArray(result);
        return result;
      }
    }

    /**
     * The index counts template children only, from zero; with two templates, i = 2 gets null from
     * the store and so throws IndexOutOfBoundsException.
     */
    public TemplateDocument.Template getTemplateArray(int i) {
      synchronized (monitor()) {
        check_orphaned();
        TemplateDocument.Template target = null;
        target = (TemplateDocument.Template) get_store().find_element_user(TEMPLATE$0, i);
        if (target == null) {
          throw new IndexOutOfBoundsException();
        }
        return target;
      }
    }

    /**
     * The count covers template children only, so it gives the valid index range 0 to count - 1
     * for the indexed calls.
     */
    public int sizeOfTemplateArray() {
      synchronized (monitor()) {
        check_orphaned();
        return get_store().count_elements(TEMPLATE$0);
      }
    }

    /**
     * Hands the whole array to arraySetterHelper, which brings the set of template children into
     * line with the array's content.
     */
    public void setTemplateArray(TemplateDocument.Template[] templateArray) {
      synchronized (monitor()) {
        check_orphaned();
        arraySetterHelper(templateArray, TEMPLATE$0);
      }
    }

    /**
     * Only overwrites a slot that already exists; passing i equal to the current size throws
     * instead of appending, so use addNewTemplate or insertNewTemplate to grow the list.
     */
    public void setTemplateArray(int i, TemplateDocument.Template template) {
      synchronized (monitor()) {
        check_orphaned();
        TemplateDocument.Template target = null;
        target = (TemplateDocument.Template) get_store().find_element_user(TEMPLATE$0, i);
        if (target == null) {
          throw new IndexOutOfBoundsException();
        }
        target.set(template);
      }
    }

    /**
     * The new empty template takes position i and later templates move up one; for example,
     * inserting at 0 before two templates makes the old first one index 1.
     */
    public TemplateDocument.Template insertNewTemplate(int i) {
      synchronized (monitor()) {
        check_orphaned();
        TemplateDocument.Template target = null;
        target = (TemplateDocument.Template) get_store().insert_element_user(TEMPLATE$0, i);
        return target;
      }
    }

    /**
     * Appends after the last existing template child, so the new element's index equals the
     * previous sizeOfTemplateArray value.
     */
    public TemplateDocument.Template addNewTemplate() {
      synchronized (monitor()) {
        check_orphaned();
        TemplateDocument.Template target = null;
        target = (TemplateDocument.Template) get_store().add_element_user(TEMPLATE$0);
        return target;
      }
    }

    /**
     * Later template children shift down by one, so an index read before a removal can point at a
     * different element afterwards.
     */
    public void removeTemplate(int i) {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_element(TEMPLATE$0, i);
      }
    }

    /**
     * Same pattern as getTemplateArray, for source children: an empty array when there are none,
     * otherwise document order.
     */
    public SourceDocument.Source[] getSourceArray() {
      synchronized (monitor()) {
        check_orphaned();
        List targetList = new ArrayList();
        get_store().find_all_element_users(SOURCE$2, targetList);
        SourceDocument.Source[] result = new SourceDocument.Source[targetList.size()];
        targetList.toArray(result);
        return result;
      }
    }

    /**
     * Throws IndexOutOfBoundsException when fewer than i + 1 source children exist.
     */
    public SourceDocument.Source getSourceArray(int i) {
      synchronized (monitor()) {
        check_orphaned();
        SourceDocument.Source target = null;
        target = (SourceDocument.Source) get_store().find_element_user(SOURCE$2, i);
        if (target == null) {
          throw new IndexOutOfBoundsException();
        }
        return target;
      }
    }

    public int sizeOfSourceArray() {
      synchronized (monitor()) {
        check_orphaned();
        return get_store().count_elements(SOURCE$2);
      }
    }

    public void setSourceArray(SourceDocument.Source[] sourceArray) {
      synchronized (monitor()) {
        check_orphaned();
        arraySetterHelper(sourceArray, SOURCE$2);
      }
    }

    /**
     * Overwrites an existing source slot in place and never appends.
     */
    public void setSourceArray(int i, SourceDocument.Source source) {
      synchronized (monitor()) {
        check_orphaned();
        SourceDocument.Source target = null;
        target = (SourceDocument.Source) get_store().find_element_user(SOURCE$2, i);
        if (target == null) {
          throw new IndexOutOfBoundsException();
        }
        target.set(source);
      }
    }

    /**
     * The returned source is empty and sits at index i; source children that were at i or later
     * move up one.
     */
    public SourceDocument.Source insertNewSource(int i) {
      synchronized (monitor()) {
        check_orphaned();
        SourceDocument.Source target = null;
        target = (SourceDocument.Source) get_store().insert_element_user(SOURCE$2, i);
        return target;
      }
    }

    public SourceDocument.Source addNewSource() {
      synchronized (monitor()) {
        check_orphaned();
        SourceDocument.Source target = null;
        target = (SourceDocument.Source) get_store().add_element_user(SOURCE$2);
        return target;
      }
    }

    /**
     * Removing source i leaves the template and resource children untouched, because each list is
     * kept by its own QName.
     */
    public void removeSource(int i) {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_element(SOURCE$2, i);
      }
    }

    /**
     * Same pattern for resource children, returning a fresh array that the caller may change
     * without altering the store.
     */
    public ResourceDocument.Resource[] getResourceArray() {
      synchronized (monitor()) {
        check_orphaned();
        List targetList = new ArrayList();
        get_store().find_all_element_users(RESOURCE$4, targetList);
        ResourceDocument.Resource[] result = new ResourceDocument.Resource[targetList.size()];
        targetList.toArray(result);
        return result;
      }
    }

    public ResourceDocument.Resource getResourceArray(int i) {
      synchronized (monitor()) {
        check_orphaned();
        ResourceDocument.Resource target = null;
        target = (ResourceDocument.Resource) get_store().find_element_user(RESOURCE$4, i);
        if (target == null) {
          throw new IndexOutOfBoundsException();
        }
        return target;
      }
    }

    public int sizeOfResourceArray() {
      synchronized (monitor()) {
        check_orphaned();
        return get_store().count_elements(RESOURCE$4);
      }
    }

    public void setResourceArray(ResourceDocument.Resource[] resourceArray) {
      synchronized (monitor()) {
        check_orphaned();
        arraySetterHelper(resourceArray, RESOURCE$4);
      }
    }

    /**
     * Overwrites an existing resource slot in place, throwing when index i has no resource.
     */
    public void setResourceArray(int i, ResourceDocument.Resource resource) {
      synchronized (monitor()) {
        check_orphaned();
        ResourceDocument.Resource target = null;
        target = (ResourceDocument.Resource) get_store().find_element_user(RESOURCE$4, i);
        if (target == null) {
          throw new IndexOutOfBoundsException();
        }
        target.set(resource);
      }
    }

    /**
     * The new empty resource takes index i and pushes later resources up by one.
     */
    public ResourceDocument.Resource insertNewResource(int i) {
      synchronized (monitor()) {
        check_orphaned();
        ResourceDocument.Resource target = null;
        target = (ResourceDocument.Resource) get_store().insert_element_user(RESOURCE$4, i);
        return target;
      }
    }

    public ResourceDocument.Resource addNewResource() {
      synchronized (monitor()) {
        check_orphaned();
        ResourceDocument.Resource target = null;
        target = (ResourceDocument.Resource) get_store().add_element_user(RESOURCE$4);
        return target;
      }
    }

    public void removeResource(int i) {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_element(RESOURCE$4, i);
      }
    }

    /**
     * Returns null when the icon attribute is absent, which callers can tell apart from an icon
     * set to the empty string.
     */
    public String getIcon() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_attribute_user(ICON$6);
        if (target == null) {
          return null;
        }
        return target.getStringValue();
      }
    }

    /**
     * Gives the attribute as a typed XmlString, or null when it is absent, for callers that need
     * the XML value rather than plain text.
     */
    public XmlString xgetIcon() {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString) get_store().find_attribute_user(ICON$6);
        return target;
      }
    }

    public boolean isSetIcon() {
      synchronized (monitor()) {
        check_orphaned();
        return get_store().find_attribute_user(ICON$6) != null;
      }
    }

    /**
     * Creates the icon attribute first when it is absent, so this both adds and replaces.
     */
    public void setIcon(String icon) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_attribute_user(ICON$6);
        if (target == null) {
          target = (SimpleValue) get_store().add_attribute_user(ICON$6);
        }
        target.setStringValue(icon);
      }
    }

    public void xsetIcon(XmlString icon) {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString) get_store().find_attribute_user(ICON$6);
        if (target == null) {
          target = (XmlString) get_store().add_attribute_user(ICON$6);
        }
        target.set(icon);
      }
    }

    /**
     * After this, getIcon and xgetIcon return null and isSetIcon returns false until setIcon or
     * xsetIcon adds the attribute again.
     */
    public void unsetIcon() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_attribute(ICON$6);
      }
    }
  }
}
