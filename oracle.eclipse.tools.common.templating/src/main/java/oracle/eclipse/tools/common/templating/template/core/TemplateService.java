package oracle.eclipse.tools.common.templating.template.core;

import com.bea.wlw.template.ITemplateBean;
import com.bea.wlw.template.exceptions.GenerationFailedException;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import oracle.eclipse.tools.common.templating.template.core.internal.INoValidationTemplateBean;
import oracle.eclipse.tools.common.templating.velocity.engine.VelocityEngineFactory;
import oracle.eclipse.tools.common.util.ResourceLoader;
import oracle.eclipse.tools.common.util.logging.LoggingService;

import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

/**
 * Template service implementation based on Apache's Velocity.
 */
public class TemplateService
{
  private static final ResourceLoader _resourceLoader
    = new ResourceLoader( TemplateService.class );

  public static final String TEMPLATE_SERVICE_EXTENSION_POINT_ID
    = "oracle.eclipse.tools.common.templating.CodeTemplate";
  
  public static final String ELEMENT_ENGINECONFIG = "engineconfig";
  public static final String ELEMENTATTR_ENGINECONFIG_ID = "id";
  
  public static final String ELEMENT_PCDATA = "pcdata";
  public static final String ELEMENTATTR_PCDATA_VALUE = "value";
  
  public static final String ELEMENT_TEMPLATE = "template";
  public static final String ELEMENTATTR_TEMPLATE_ENGINCONFIGID = "engineConfigID";
  public static final String ELEMENTATTR_TEMPLATE_FILE = "file";
  public static final String ELEMENTATTR_TEMPLATE_ID = "id";
  public static final String ELEMENTATTR_TEMPLATE_NAME = "name";
  
  public static final String ELEMENT_VARPROP = "varprop";
  public static final String ELEMENTATTR_VARPROP_NAME = "name";

  private static final String METHOD_NAME_IADAPTABLE_GETADAPTER = "getAdapter";
  private static final String METHOD_NAME_OBJECT_GETCLASS = "getClass";
    
  /**
   * The path names of all relative path-based properties whose value should be
   * resolved at runtime. Relative paths within the context of the using plugin's
   * runtime paths are evaluated using the loaded Java plugins, and then replaced
   * with absolute paths.
   * type: String[]
   */
  private static final String PROPERTIES_TO_RESOLVE[] = {
    "file.resource.loader.path"
  };
  
  private static TemplateService _instance = null;

  /**
   * Map of VelocityEngine objects indexed by engine configuration IDs
   * (<engine config ID>, VelocityEngine)
   */
  private Map<String, VelocityEngine> _engineConfigurations;
  
  /**
   * Map of TemplateInstance objects indexed by template IDs
   * (<template ID>, <TemplateInstance>)
   */
  private Map<String, TemplateInstance> _templates = new HashMap<String, TemplateInstance>();

  /**
   * Reads the template service extension point.
   * Registers the XML described velocity engine constructions.
   * Registers the XML describe templates, their names and their associated
   * engine configurations.
   */
  @SuppressWarnings("restriction")
private TemplateService()
  {
    _engineConfigurations = new HashMap<String, VelocityEngine>();
    
    IExtensionRegistry extensionReg = Platform.getExtensionRegistry();
    IConfigurationElement[] contributions = extensionReg.
    getConfigurationElementsFor( TEMPLATE_SERVICE_EXTENSION_POINT_ID );
    
    // Register template engines
    for( IConfigurationElement nextElement : contributions )
    {
      String elementName = nextElement.getName();
      if (elementName.equals(ELEMENT_ENGINECONFIG))
      {
        registerEngineConfig( nextElement );
      }
    }
    
    // Register templates
    for( IConfigurationElement nextElement : contributions )
    {
      String elementName = nextElement.getName();
      if (elementName.equals(ELEMENT_TEMPLATE))
      {
        registerTemplate( nextElement );
      }
    }
  }
  
  /**
   * Returns the supplied property definition object, updated with the properties
   * defined as children of the supplied root extension configuration element.
   * Recursively traverses <code>root</code>'s children for additional properties
   * to add.
   * 
   * The supplied root element's attributes must contain the following keys: <br> 
   *   &nbsp;&nbsp;&nbsp;&nbsp; "id" <i>(required)</i>:
   *      the unique ID of the Velocity engine configuration constructed from
   *      the properties built from this root element<br>
   *      
   * The supplied root element's children must contain one ore more
   * <code>varprop</code> elements and zero or one <code>pcdata</code> elements.
   * The configuration element <code>varprop</code> must contain one ore more
   * subelements <code>varprop</code> and must contain a single <code>pcdata</code>
   * child. The <code>pcdata</code> element must contain the following keys:<br>
   * &nbsp;&nbsp;&nbsp;&nbsp; "value" <i>(required)</i>: the value of the
   *      property
   *      
   * The resulting property key consists of the list of names of parent
   * <code>varprop</code> nodes step from root to leaf, separated by periods and
   * followed by the value of the <code>name</code> attribute of the <code>varprop</code>
   * node that directly contains the <code>pcdata</code> node. The "name" attribute
   * contained in the extension root node is ignored.
   * 
   * For exampe, consider the following extension definition.
   * 
   * <?xml version="1.0" encoding="UTF-8"?>
   * <plugin>
   *   <extension-point id="CodeTemplate" name="CodeTemplate"/>
   *   <extension point="oracle.eclipse.tools.common.templating.CodeTemplate">
   *	 <engineconfig id="Default">
   *       <varprop name="path">
   *         <varprop name="loader">
   *           <varprop name="path">
   *             <pcdata value="velocity/templates" />
   *           </varprop>
   *         </varprop>
   *       </varprop>
   *     </engineconfig>
   *     <template 
   *       file="src/community/sdapi/serializer/extractors/ExtractorBaseClass.java"
   *       name="Serializer_ExtractorBaseClass"
   *       engineConfigID="Default"
   *       id="oracle.eclipse.tools.webservices.jaxrpc.templateID.ExtractorBaseClass" />
   *   </extension>
   * </plugin>
   * 
   * The above definition will cause a root node of type
   * <code>engineconfig</code> to be supplied to this method. Its key is taken
   * to be <code>""</code>. 
   * 
   * The "concatenated" key corresponding to
   * the loader's "path" attribute value will be <code>"path.loader.path"</code>. 
   * 
   * @param root extension configuration element root
   * @param propertyKey the name of the supplied root element to use as the property
   *   prefix. The empty string when called as the root of the property definitions
   * @param io_propertyDefs property definitions summed thus far
   * @return the supplied property definition object, updated with the properties
   *   defined as children of the supplied root extension configuration element.
   *   Recursively traverses <code>root</code>'s children for additional properties
   *   to add.
   */
  @SuppressWarnings("restriction")
private Properties buildEngineProperties(
	IConfigurationElement root,
	String propertyKey,
	Properties io_propertyDefs)
  {
	assert(root != null);
    
	// A pcdata node ends the recursion: its value is stored under the key built so far. With the
	// varprop chain path / loader / path, the key is "path.loader.path".
	String elementName = root.getName();
	if (elementName.equals(ELEMENT_PCDATA))
	{
	  io_propertyDefs.put(
	    propertyKey, root.getAttribute(ELEMENTATTR_PCDATA_VALUE));
	  return io_propertyDefs;
	}
	
	// Any other element name is used as a key segment unchanged.
	String rootKey = elementName;
	if (elementName.equals(ELEMENT_VARPROP))
	{
		rootKey = root.getAttribute(ELEMENTATTR_VARPROP_NAME);
	}
	else if (elementName.equals(ELEMENT_ENGINECONFIG))
	{
	  // ignore root node; root considered the empty string 
	  rootKey = "";
	}
	
	String newKey = propertyKey;
	// The dot is added only after a non-empty prefix, so the children of the engineconfig root get
	// keys without a leading dot.
	if (newKey.length() > 0)
		newKey += '.';
	newKey += rootKey;

	Properties updatedProps = io_propertyDefs;
	IConfigurationElement[] children = root.getChildren();
	for (int i = 0; i < children.length; i++)
	{
		updatedProps = buildEngineProperties(children[i], newKey, updatedProps);
	}
	
	return updatedProps;
  }
  
  /**
   * Evaluates the supplied velocity template using the supplied context bean.
   * 
   * All values are immutable.
   * 
   * @param input the velocity template to evaluation
   * @param objectDescriptor the context bean
   * @return the result of evaluating the supplied velocity template using the
   *   supplied context bean.
   * @throws GenerationFailedException is thrown if the supplied template could
   *   not be evaluated due to an error.
   */
  public static String evaluate(
	  String input,
	  ITemplateBean objectDescriptor)
    throws GenerationFailedException
  {
	final StringWriter writer = new StringWriter();
	final StringReader reader = new StringReader(input);
	evaluate(reader, objectDescriptor, writer);
	return writer.toString();
  }

  /**
   * Evaluates the supplied velocity template <i>input reader</i> using the
   * supplied context and sends the result to the supplied <i>output writer
   * object</i>.
   * 
   * @param input
   *          Reader object containing the velocity template to be evaluated.
   * @param objectDescriptor
   *          Source of replacement data for all variables in the velocity
   *          template.
   * @param io_writer
   *          Object to send the output of evaluating the supplied template.
   * @throws GenerationFailedException
   *           is thrown if the supplied template could not be evaluated due to
   *           an error.
   */
  public static void evaluate(Reader input, ITemplateBean objectDescriptor, Writer io_writer)
    throws GenerationFailedException
  {
    // A new default engine is built on every call, so inline evaluation ignores the registered
    // engine configurations.
    VelocityEngine engine = new VelocityEngine();
    VelocityContext context = new VelocityContext();

    context.put(objectDescriptor.getContextID(), objectDescriptor);
    
    try
    {
      engine.init();
      // The context ID doubles as the log tag Velocity uses in its error messages.
      engine.evaluate( context, io_writer, objectDescriptor.getContextID(), input );
    }
    catch ( Exception e )
    {
      throw new GenerationFailedException( e );
    }
  }

  /**
   * Fills a template, as specified by the template ID, using the supplied
   * context (command) and put the generated string into the supplied writer.
   * 
   * One is left to assume that the context bean supplied matches the model being
   * processed by the template. If it does not, it results in a misleading exception.
   * 
   * @param templateID is the template ID
   * @param objectDescriptor is the context to apply to the template
   * @param io_writer is the output writer object. Use a StringWriter to
   *   accumulate template results in a string
   * @throws GenerationFailedException
   */
  public static void generate(
    String templateID, ITemplateBean objectDescriptor, StringWriter io_writer)
    throws GenerationFailedException
  {
    TemplateInstance instance = get()._templates.get(templateID);
    if (instance != null)
    {
      instance.applyContext(objectDescriptor, io_writer);
    }
    else
    {
      String message
        = _resourceLoader.resource(
          "exception.template.couldNotApplyTemplate", new Object[]{templateID});
      throw new GenerationFailedException(message);
    }
  }

  /**
   * Fills a template, as specified by the template ID, using the data supplied
   * by the list of context (command) objects and put the generated string into
   * the supplied writer.
   * 
   * @param templateID
   *          is the template ID
   * @param objectDescriptorList
   *          is the list of context beans to apply to the template
   * @param io_writer
   *          is the output writer object. Use a StringWriter to accumulate
   *          template results in a string
   * @throws GenerationFailedException
   */
  public static void generate(
    String templateID, Collection<? extends ITemplateBean> objectDescriptorList,
    StringWriter io_writer)
    throws GenerationFailedException
  {
    TemplateInstance instance = get()._templates.get(templateID);
    if (instance != null)
    {
      instance.applyContext(objectDescriptorList, io_writer);
    }
    else
    {
      String message
        = _resourceLoader.resource(
          "exception.template.couldNotApplyTemplate", new Object[]{templateID});
      throw new GenerationFailedException(message);
    }
  }
  
  /**
   * Fills a template, as specified by the template ID, using the supplied
   * context bean.
   * 
   * In the event an exception is not thrown, the supplied template has been
   * filled correctly and and the results are returned in a string.
   * 
   * @param templateID is the template ID
   * @param objectDescriptor is the context bean to apply to the template
   * @return the results of applying the supplied context bean to the template
   * @throws GenerationFailedException is thrown if the supplied template could
   *   not be filled due to an error.
   */
  public static String generate(
    String templateID,
    ITemplateBean objectDescriptor)
    throws GenerationFailedException
  {
    StringWriter writer = new StringWriter();
    generate(templateID, objectDescriptor, writer);
    return writer.toString();
  }
  
  /**
   * This method assumes no one needs to wrap the context bean when using a
   * non-registered templated. The template is specified by its path, and the
   * results are sent to the supplied writer.
   * 
   * @param templateFilePath
   *          is the fully-qualified Velocity template file path to use
   * @param objectDescriptor
   *          is the context bean to apply to the template
   * @param io_writer
   *          the results of applying the supplied context bean to the template
   * @throws GenerationFailedException
   *           is thrown if the supplied template could not be filled due to an
   *           error.
   */
  public static void generate(
    IPath templateFilePath, ITemplateBean objectDescriptor, StringWriter io_writer)
    throws GenerationFailedException
  {
    // A null bean becomes an empty list, so the template is merged with an empty context.
    List<ITemplateBean> objectDescriptorList = new ArrayList<ITemplateBean>();
    if (objectDescriptor != null)
    {
      objectDescriptorList.add(objectDescriptor);
    }
    generate(templateFilePath, objectDescriptorList, io_writer);
  }
  
  /**
   * This method assumes no one needs to wrap the context bean when using a
   * non-registered templated. The template is specified by its path, and the
   * results are returned in a string.
   * 
   * @param templateFilePath
   *          is the fully-qualified Velocity template file path to use
   * @param objectDescriptor
   *          is the context bean to apply to the template
   * @return the results of applying the supplied context bean to the template
   * @throws GenerationFailedException
   *           is thrown if the supplied template could not be filled due to an
   *           error.
   */
  public static String generate(
    IPath templateFilePath,
    ITemplateBean objectDescriptor)
    throws GenerationFailedException
  {
    StringWriter writer = new StringWriter();
    generate(templateFilePath, objectDescriptor, writer);
    return writer.toString();
  }

  /**
   * Fills the specified template, using the supplied context beans, and puts
   * the generated string into the supplied writer.
   * 
   * No assumptions are made if more than one context bean is supplied. The body
   * of the templates should know the context object names and how they relate
   * to each other.
   * 
   * @param templateFilePath
   *          is the fully-qualified Velocity template file path to use
   * @param objectDescriptorList
   *          is the context beans to apply to the template
   * @param io_writer is the output writer object
   * @throws GenerationFailedException
   *           is thrown if the supplied template could not be filled due to an
   *           error.
   */
  public static void generate(
    IPath templateFilePath, Collection<? extends ITemplateBean> objectDescriptorList, StringWriter io_writer)
    throws GenerationFailedException
  {
    TemplateInstance instance = get().makeSingleInstance(templateFilePath);
	if (instance != null)
	{
	  instance.applyContext(objectDescriptorList, io_writer);
	}
	else
	{
	  String message
	    = _resourceLoader.resource(
	    	"exception.template.couldNotApplyTemplate", new Object[]{templateFilePath.toString()});
	  throw new GenerationFailedException(message);
	}
  }
  
  /**
   * @return singleton instance
   */
  public static synchronized TemplateService get()
  {
    if (_instance == null)
    {
      _instance = new TemplateService();
    }
    
    return _instance;
  }

  /**
   * Built and initialize a new TemplateInstance based on the supplied file path.
   * 
   * @param fileTemplatePath full path of template file to use
   * @throws GenerationFailedException when any Velocity-related exceptions occur.
   * In particular, note that this method does not catch a <code>ParseErrorException</code>.
   */
  private TemplateInstance makeSingleInstance(IPath fileTemplatePath)
    throws GenerationFailedException
  {
	// The parent directory becomes the engine's file loader root and the last segment the template
	// name. For "/a/b/t.vm", the root is "/a/b" and the name is "t.vm".
	IPath rootPath = fileTemplatePath.removeLastSegments(1);
	String templateName = fileTemplatePath.segment(fileTemplatePath.segmentCount() - 1);
	  
	// An ad-hoc path gets a new engine, and so a freshly loaded template, on every call; nothing
	// is cached.
	VelocityEngine engine = new VelocityEngine();
	
	engine.setProperty("file.resource.loader.path", rootPath.toString());
	
    try
    {
      engine.init();
    }
    catch ( Exception e )
    {
      // Velocity initialization failed.
      String message
        = _resourceLoader.resource(
        	"exception.template.initializationFailed",
        	new Object[] {fileTemplatePath.toString()});
      LoggingService.logWarning( TemplateServicePlugin.getDefault(), message );
      
      throw new GenerationFailedException( e.getLocalizedMessage() );
    }

	// The ID prefix only labels the instance; it is never added to the registered templates map.
	return new TemplateInstance("id." + fileTemplatePath.toString(), templateName, engine);
  }

  /**
   * Initializes and registers the supplied velocity-engine configuration
   * extension point element. Assumes the element's "id" attribute is 
   * unique.
   * 
   * @param configElement is the configuration element to register.
   */
  private void registerEngineConfig(IConfigurationElement configElement)
  {
    String engineConfigID = configElement.getAttribute( ELEMENTATTR_ENGINECONFIG_ID );
    VelocityEngine instance;
    // The first configuration registered under an ID wins; a later duplicate ID is ignored without
    // a message.
    instance = _engineConfigurations.get( engineConfigID );
    
    if (instance == null)
    {
	    Properties configProps
	      = buildEngineProperties( configElement, "", new Properties() );
	    
	    IExtension caller = configElement.getDeclaringExtension();
	    
	    try
	    {
	      Properties resolvedProps = resolvePaths( configProps, caller );
	      instance = VelocityEngineFactory.makeEngine( resolvedProps );
	      _engineConfigurations.put(engineConfigID, instance);
	    }
	    catch (MissingTemplateDirectoryException mtde)
	    {
	      LoggingService.logWarning( TemplateServicePlugin.getDefault(), mtde.getLocalizedMessage() );
          // With assertions enabled, a missing template directory stops startup; otherwise it is
          // only logged and no engine is registered for this ID.
          assert(false) : mtde.getLocalizedMessage();
	    }
	    catch ( Exception e )
	    {
	      String message
	        = _resourceLoader.resource(
	          "exception.engine.initializationFailed",
	          new Object[] { engineConfigID } );
	      LoggingService.logException( TemplateServicePlugin.getDefault(), e, message );
	    }
	}
  }

  /**
   * Initializes and registers the supplied template extension point element.
   * Assumes the template element's "id" attribute is unique.
   * 
   * @param templateElement is the configuration element to register.
   */
  private void registerTemplate( IConfigurationElement templateElement )
  {
    TemplateInstance entry = new TemplateInstance( templateElement );
    // A later template with the same ID replaces the earlier one in the map.
    _templates.put(entry.getID(), entry );
  }

  /**
   * Returns an updated versions of the supplied properties object with the
   * contents of all listed properties to resolve replaced with their absolute
   * paths. Looks for paths relative to the plugin declaring the extension. 
   * 
   * A MissingTemplateDirectoryException is thrown if a property name to resolve
   * is present in the set of raw properties, and the caller cannot find the
   * directory defining the property's value. 
   * 
   * @param io_rawProps raw properties keyed by name, which are to be check
   *   against a static list of properties to find and update
   * @param caller caller is the extension where the Velocity configuration was
   *   declared
   * @return an updated versions of the supplied properties object with the
   *   contents of all listed properties to resolve replaced with their absolute
   *   paths.
   */
    private Properties resolvePaths(final Properties io_rawProps, IExtension caller)
		throws MissingTemplateDirectoryException
    {
      Bundle bundle;
  
      // The path is resolved against the bundle that declared the extension, not this plugin.
      String pluginID = caller.getNamespaceIdentifier();
      bundle = Platform.getBundle( pluginID );
  
      // Only the listed properties are turned from bundle-relative paths into absolute file system
      // paths; an absent property is left unset.
      for ( String nextProp : PROPERTIES_TO_RESOLVE )
      {
        String nextPath = io_rawProps.getProperty( nextProp );
  
        if ( nextPath != null )
        {
        	Path rawPath = new Path(nextPath);
          URL templateDir
            = FileLocator.find( bundle, rawPath, null );
        
          if( templateDir == null )
          {
        	throw new MissingTemplateDirectoryException(rawPath, bundle);
          }
          
          try
          {
            // toFileURL extracts the directory to disk when the bundle is a jar, so a file-based
            // loader can read it. On IOException the relative value is kept and only a log entry
            // is written.
            URL localURL = FileLocator.toFileURL( templateDir );
            io_rawProps.put( nextProp, localURL.getPath() );
          }
          catch( IOException ioe )
          {
            LoggingService.logException( TemplateServicePlugin.getDefault(), ioe );
          }
        }
      }
      
      return io_rawProps;
    }
  
  /**
   * This class is the runtime definition of a template.
   * Holds a velocity engine 
   */
  private class TemplateInstance
  {
	private static final String JAVA_UTIL = "java.util.";
    
    private VelocityEngine _engine = null;
    private String _templatePath;
    private String _id;
    
    public TemplateInstance(String id, String path, VelocityEngine engine )
    {
    	super();
    	_id = id;
    	_templatePath = path;
    	_engine = engine;
    }
    
    /**
     * Convenience constructor.
     * Constructs an instance from the supplied registered template.
     * This is likely the preferred technique to use for constructing an
     * instance of TemplateInstance.
     *
     * @param templateElement extension configuration element (template element
     *   defintion) that uniquely defines the parameters to be used to
     *   construct this instance
     */
    public TemplateInstance( IConfigurationElement templateElement )
    {
      super();
      
      _id = templateElement.getAttribute( ELEMENTATTR_TEMPLATE_ID );
      
      _templatePath = templateElement.getAttribute(
        ELEMENTATTR_TEMPLATE_FILE );
      
      String engineConfigID = templateElement.getAttribute(
          ELEMENTATTR_TEMPLATE_ENGINCONFIGID );
      // Engine configs must already be registered, which is why the constructor's first pass over
      // contributions handles every engineconfig before any template.
      _engine = TemplateService.this._engineConfigurations.get( engineConfigID );
    }
    
	private void addCheckedType(List<CompoundClass> checkedTypes, CompoundClass clazz)
	{
		if ( ! checkedTypes.contains(clazz))
			checkedTypes.add(clazz);
	}

	private void addIllegalType(List<CompoundClass> illegalTypes, CompoundClass clazz)
	{
		if ( ! illegalTypes.contains(clazz))
			illegalTypes.add(clazz);
	}
    
    public void applyContext(ITemplateBean command, StringWriter io_writer)
    	throws GenerationFailedException
    {
    	List<ITemplateBean> contextBeans = new ArrayList<ITemplateBean>();
    	if (command != null)
    	{
    		contextBeans.add(command);
    	}
    	applyContext(contextBeans, io_writer);
    }
    
    public void applyContext(Collection<? extends ITemplateBean> contextBeans, StringWriter io_writer)
        throws GenerationFailedException
    {
      // The engine is null when the template names an engineConfigID that was not registered, or
      // whose engine failed to build; this fails on use rather than at registration.
      if (_engine == null)
      {
        String message = _resourceLoader.resource(
        		"exception.engine.notFound", new Object [] {_templatePath});
        throw new GenerationFailedException(message);
      }

      StringBuilder validationMessage = new StringBuilder();
      // Every bean is validated before any output is written, so a single invalid bean produces no
      // partial output.
      for(ITemplateBean nextBean : contextBeans)
      {
        if (! isBeanValid(nextBean, validationMessage))
        {
          throw new GenerationFailedException(validationMessage.toString());
        }
      }

      try
      {
    	String property = (String) _engine.getProperty("file.resource.loader.path");
    	LoggingService.logDebug(TemplateServicePlugin.getDefault(),
    			"File resource loader path for runtime engine: " + property);
  	  
      	final Template template = _engine.getTemplate(_templatePath);
     
    	final VelocityContext context = new VelocityContext();
    	// Each bean is bound under its own context ID; two beans with the same ID leave only the
    	// later one visible to the template.
    	for(ITemplateBean contextBean : contextBeans)
    	{
	        final String nextContextID = contextBean.getContextID();
	        context.put(nextContextID, contextBean);
    	}
        template.merge( context, io_writer );
      }
      catch ( Exception e )
      {
        throw new GenerationFailedException( e );
      }
    }

	/**
	 * Runs only inside an assert, so it builds the diagnostic message only when assertions are
	 * enabled. The inner assert fails with the full trace if any illegal type was found; otherwise
	 * this returns true.
	 */
	private <T> boolean assertVerifyClass(Class<T> clazz)
	{
		StringBuilder msg = new StringBuilder("\n\n*** Bean : " + clazz + " : failed verification ***\n\n");
		List<CompoundClass> illegalTypes = new ArrayList<CompoundClass>();
		List<CompoundClass> checkedTypes = new ArrayList<CompoundClass>();
		
		verifyClass(clazz, illegalTypes, checkedTypes, msg);
		
		assert illegalTypes.size() == 0
			: msg.append("\n*** Only ITemplateBeans, Strings, primitives, and primitive wrappers are allowed ***\n");

		return true;
	}

	private Type[] getActualTypes(Field field)
	{
		Type t = field.getGenericType();
    	return getActualTypes(t);
	}

	private Type[] getActualTypes(Method method)
	{
		Type t = method.getGenericReturnType();
    	return getActualTypes(t);
	}

	/**
	 * Returns null for non-parameterized types and for an empty argument list, so CompoundClass
	 * sees one form for "no type arguments".
	 */
	private Type[] getActualTypes(Type type)
	{
	    if (type instanceof ParameterizedType)
	    {
	    	Type[] types = ((ParameterizedType) type).getActualTypeArguments();
	    	return (types == null || types.length <= 0) ? null : types;
	    }
	    else
	    	return null;
	}
    
	/**
	 * @return the ID that distinguishes this instance of TemplateInstance
	 */
	public String getID()
	{
		return _id;
	}

	/**
	 * A null bean counts as valid and is skipped. A bean whose isValid() returns false is dumped,
	 * and the message is appended to the shared builder that the caller throws with.
	 */
	private boolean isBeanValid( ITemplateBean templateBean, StringBuilder io_validationMessage )
	{
	  boolean beanIsValid = false;
	  
	  if( templateBean == null )
	    beanIsValid = true;
	  else if( ! templateBean.isValid() )
	  {
	    templateBean.dump();
	    io_validationMessage.append( "Bean: " + templateBean.getClass() + "\nfailed validate() check" );
	    beanIsValid = false;
	  }
	  else
	  {
		// the class structure is only verified when assertions are enabled
		assert (templateBean instanceof INoValidationTemplateBean) || assertVerifyClass(templateBean.getClass());
		beanIsValid = true;
	  }
	    
	  return beanIsValid;
	}
    
	private boolean isLegal(CompoundClass clazz, List<CompoundClass> illegalTypes, List<CompoundClass> checkedTypes,
			StringBuilder msg)
	{
		boolean result = true;
		Class rawType = clazz.getRawType();
		
		// A Collection or Iterator is legal only when its first type argument is a plain class
		// that is itself legal. Nested generics such as List<List<String>> are rejected, and so is
		// a raw List, whose actual types are null.
		if (Collection.class.isAssignableFrom(rawType) || Iterator.class.isAssignableFrom(rawType))
		{
			Type[] actualTypes = clazz.getActualTypes();
			
			if (actualTypes == null)
			{
				result = false;
			}
			else if (actualTypes.length > 0)
			{
				// only the first type argument is checked
				Type actualType = actualTypes[0];
				
				if (actualType instanceof ParameterizedType)
				{
					msg.append("\n\t\t--> illegal nested parameterized type: " + actualType + "\n");
	                result = false;
				}
				else
				{
					// Type variables and wildcards such as List<T> or List<?> reach this point.
					// With assertions on they fail here; with them off the cast below throws
					// ClassCastException.
					assert actualType instanceof Class :
						" FAILURE WHILE VALIDATING BEAN - " + actualType.toString()
						+ " not a class\nMSG UP TO THIS POINT IS:\n" + msg;
	                
	                CompoundClass cc = new CompoundClass((Class<?>) actualType, null);

					// A legal element type is then walked for its own methods and fields, so
					// List<MyBean> checks MyBean's members too.
					if (!isLegal(cc, illegalTypes, checkedTypes, msg))
					{
						msg.append("\n\t\tIllegal parameterized type: " + actualType + "\n");
	                    result = false;
	                    addIllegalType(illegalTypes, cc);
	                    addCheckedType(checkedTypes, cc);
					}
					else
					{
						verifyClass(cc, illegalTypes, checkedTypes, msg);
					}
				}
			}
		}
		else
		{
			// ITemplateBean and IPath types count as legal leaves: isLegal does not walk their
			// members, though verifyClass may still walk them later.
			if (ITemplateBean.class.isAssignableFrom(rawType))
			{
				// we're okay
			}
			else if (IPath.class.isAssignableFrom(rawType))
			{
			    // we're okay
			}
			else if (shouldVerifyClass(rawType))
			{
				result = false;
			}
		}

		return result;
	}

	/**
	 * Returns true for every class except primitives, void, primitive arrays, String, the
	 * primitive wrappers, arrays of String or wrappers, and IPath. The name reads backwards: true
	 * means "not a built-in value type", and isLegal treats such a type as illegal.
	 */
	private boolean shouldVerifyClass(Class c)
	{
		boolean result = false;

		if ( ! (c.isPrimitive() || c == void.class ||
				// primitive arrays
				c == boolean[].class || c == char[].class || c == byte[].class || c == short[].class ||
				c == int[].class || c == long[].class || c == float[].class || c == double[].class))
		{
			if ( ! (c == String.class || c == Boolean.class || c == Character.class || c == Byte.class ||
					c == Short.class || c == Integer.class || c == Long.class || c == Float.class || c == Double.class ||
					c == String[].class || c == Boolean[].class || c == Character[].class || c == Byte[].class ||
					c == Short[].class || c == Integer[].class || c == Long[].class || c == Float[].class || c == Double[].class))
			{
				if ( ! (c == IPath.class ) )
				{
					result = true;
				}
			}
		}

		return result;
	}
	
	/**
	 * @param clazz
	 * @return true if the supplied class descriptor represents a class defined in
	 *   the java.util package.
	 */
	private boolean startsWithJavaUtil(CompoundClass clazz)
	{
	  boolean result = false;
	  Class rawType = clazz.getRawType();
	  
	  if (rawType.getName().startsWith(JAVA_UTIL))
	  {
        result = true;
      }

      return result;
	}

	private <T> void verifyClass(Class<T> clazz, List<CompoundClass> illegalTypes, List<CompoundClass> checkedTypes,
			StringBuilder msg)
	{
		// Generic bean classes, such as a bean declared with a type parameter T, are rejected
		// outright because their member types cannot be resolved to concrete classes.
		if (clazz.getTypeParameters().length > 0)
		{
			addIllegalType(illegalTypes, new CompoundClass(clazz,  clazz.getTypeParameters()));
			msg.append("ITemplateBeans cannot be genericized.");
		}
		else
		{
			CompoundClass cc = new CompoundClass(clazz, null);
			verifyClass(cc, illegalTypes, checkedTypes, msg);
		}
	}

	private void verifyClass(CompoundClass cc, List<CompoundClass> illegalTypes, List<CompoundClass> checkedTypes,
			StringBuilder msg)
	{
		// The checked list stops infinite recursion on cyclic types, for example a bean whose
		// getter returns its own type. Types are added to it before their members are walked.
		if (checkedTypes.contains(cc))
		{
			// we've already been here
		}
		else
		{
			if (shouldVerifyClass(cc.getRawType()))
			{
				msg.append("*** Verifying class: " + cc + " ***" + "\n");
				
		        addCheckedType(checkedTypes, cc);
	
		        if (!isLegal(cc, illegalTypes, checkedTypes, msg))
				{
					msg.append("\n--> illegal class : " + cc + "\n");

					addIllegalType(illegalTypes, cc);
				}
				else if (!startsWithJavaUtil(cc))
				{
					verifyMethods(cc, illegalTypes, checkedTypes, msg);
					verifyFields(cc, illegalTypes, checkedTypes, msg);
				}
			}
		}
	}

	private void verifyFields(CompoundClass clazz, List<CompoundClass> illegalTypes, List<CompoundClass> checkedTypes,
			StringBuilder msg)
	{
		List<CompoundClass> typesToRecurse = new ArrayList<CompoundClass>();
		Field[] allFields = clazz.getRawType().getFields();

		for(int i = 0; i < allFields.length; i++)
		{
			if (i == 0)
			{
				msg.append("\tverifying fields on class: " + clazz + "\n");
			}
			
			Field f = allFields[i];

			if (Modifier.isPublic(f.getModifiers()))
			{
				CompoundClass cc = new CompoundClass(f.getType(), getActualTypes(f));
				
				if (!isLegal(cc, illegalTypes, checkedTypes, msg))
				{
					msg.append("\n\t\t--> illegal field: " + f + "\n");

					addIllegalType(illegalTypes, cc);
			        addCheckedType(checkedTypes, cc);
				}
				else
				{
					typesToRecurse.add(cc);
				}
			}
		}
		
		// Recursion is deferred until all of this class's fields have been checked, matching the
		// order in verifyMethods.
		Iterator<CompoundClass> iter = typesToRecurse.iterator();
		while(iter.hasNext())
		{
			CompoundClass cc = iter.next();
			verifyClass(cc, illegalTypes, checkedTypes, msg);
		}
	}

	private void verifyMethods(CompoundClass clazz, List<CompoundClass> illegalTypes, List<CompoundClass> checkedTypes,
			StringBuilder msg)
	{
		List<CompoundClass> typesToRecurse = new ArrayList<CompoundClass>();
		
		Method[] allMethods = clazz.getRawType().getMethods();

		for(Method nextMethod : allMethods)
		{	
		    // Compares by reference so the header is written once per class, before the first
		    // method. A class with no public methods writes no header.
		    if (nextMethod == allMethods[0])
			{
				msg.append("\tverifying methods on class: " + clazz + "\n");
			}

		    
			// Illegal return types are reported here; legal ones are walked after the loop, so
			// messages for one class come out together.
			if (!methodNameShouldBeIgnored(nextMethod))
			{
				CompoundClass cc = new CompoundClass(nextMethod.getReturnType(), getActualTypes(nextMethod));
				
				if (!isLegal(cc, illegalTypes, checkedTypes, msg))
				{
					msg.append("\n\t\t--> illegal method: " + nextMethod + "\n");

					addIllegalType(illegalTypes, cc);
			        addCheckedType(checkedTypes, cc);
				}
				else
				{
					typesToRecurse.add(cc);
				}
			}
		}
		
		Iterator<CompoundClass> iter = typesToRecurse.iterator();
		while(iter.hasNext())
		{
			CompoundClass cc = iter.next();
			verifyClass(cc, illegalTypes, checkedTypes, msg);
		}
	}

	private boolean methodNameShouldBeIgnored(Method nextMethod)
	{
		boolean result = false;
		
		// Skipped are getAdapter, non-public methods, Object.getClass(), and methods returning an
		// enum. Without the getClass exclusion, every bean would fail on its Class return type.
		if (
				nextMethod.getName().equals(METHOD_NAME_IADAPTABLE_GETADAPTER) ||
				(!Modifier.isPublic(nextMethod.getModifiers())) ||
				(nextMethod.getName().equals(METHOD_NAME_OBJECT_GETCLASS) &&
				 nextMethod.getReturnType().equals(Class.class) &&
				 (nextMethod.getParameterTypes().length == 0)) ||
				(Enum.class.isAssignableFrom(nextMethod.getReturnType())) )
		{
			result = true;
		}
		
		return result;
	}
  } // end TemplateInstance
  
  private static class CompoundClass
  {
	private Class _rawType;
	private java.lang.reflect.Type[] _actualTypes;

	@SuppressWarnings("unchecked")
	public <T> CompoundClass(Class<T> rawType, java.lang.reflect.Type[] actualTypes)
	{
		assert rawType != null : "null rawType";
	
		if (rawType.isArray())
		{
			// Arrays are recorded by their component type, so String[] and String compare equal
			// here and share one entry in the checked and illegal lists.
			_rawType = rawType.getComponentType();
		}
		else
		{
			_rawType = rawType;
		}

		// Only arrays whose component type is a Class are kept; any other Type array is stored as
		// null, which isLegal treats as a raw Collection or Iterator and rejects. An array built
		// as Type[] has the interface Type as its component type, and Type.class is itself a
		// Class, so it also passes.
		if (actualTypes == null || (actualTypes.getClass().getComponentType() instanceof Class))
		{
			_actualTypes = actualTypes;
		}
		else
		{
			_actualTypes = null;
		}
	}

	public java.lang.reflect.Type[] getActualTypes()
	{
		return _actualTypes;
	}

	public Class getRawType()
	{
		return _rawType;
	}

	public String toString()
	{
		StringBuilder buf = new StringBuilder();
		
		buf.append(_rawType);
		
		if (_actualTypes != null && _actualTypes.length > 0)
		{
			buf.append("<" + _actualTypes[0]);
			for (int i = 1; i < _actualTypes.length; i++)
				buf.append(", " + _actualTypes[i]);
			buf.append(">");
		}
		
		return buf.toString(); 
	}

	/**
	 * Equality compares the raw class name and the type arguments by name, not identity, so the
	 * same class loaded twice still counts as one checked type. A non-CompoundClass argument trips
	 * the assertion, or fails the cast when assertions are off.
	 */
	public boolean equals(Object o)
	{
	  assert ( o instanceof CompoundClass );
	  
	  CompoundClass cc = (CompoundClass) o;
		
	  if (_rawType.getName().equals(cc.getRawType().getName()) &&
		typeArraysAreEqual(_actualTypes, cc.getActualTypes()))
	  {
		return true;
	  }
	  else
	  {
		return false;
	  }
	}

	/**
	 * The lists that hold CompoundClass use contains(), which relies only on equals; placing
	 * instances in a hash-based collection would trip this assertion.
	 */
	public int hashCode()
	{
		assert false : "hashCode NYI";
		return super.hashCode();
	}

	private boolean typeArraysAreEqual(java.lang.reflect.Type[] t1, java.lang.reflect.Type[] t2)
	{
		boolean equal = true;
		
		if (t1 == t2)
		{
			return true;
		}
		else if (((t1 == null) && (t2 != null)) || ((t1 != null) && (t2 == null)))
		{
			return false;
		}
		else if (t1.length != t2.length)
		{
			return false;
		}

		for(int i = 0; i < t1.length; i++)
		{
			assert t1[i] instanceof Class || t1[i] instanceof ParameterizedType : "t1[" + i + "] is a " + t1[i].getClass();
			assert t2[i] instanceof Class || t2[i] instanceof ParameterizedType : "t2[" + i + "] is a " + t2[i].getClass();
			
			// Two type arguments are unequal when their runtime classes differ, for example a
			// Class against a ParameterizedType. For parameterized types only the raw types are
			// compared, so List<String> and List<Integer> count as equal here.
			if (t1[i].getClass() != t2[i].getClass())
			{
				equal = false;
			}
			else if (t1[i] instanceof Class)
			{
				if (!((Class) t1[i]).getName().equals(((Class) t2[i]).getName()))
					equal = false;
			}
			else if (((t1[i] instanceof ParameterizedType)))
			{
				if (!((ParameterizedType) t1[i]).getRawType().equals(((ParameterizedType) t2[i]).getRawType()))
					equal = false;
			}
		}

		return equal;
	}
  }
  
  /**
   * This exception occurs when a resource, expected by the velocity engine,
   * could not actually be found
   */
  private static class MissingTemplateDirectoryException extends Exception
  {
    private static final long serialVersionUID = 1L;
    
    public MissingTemplateDirectoryException(IPath rawPath, Bundle bundle)
    {
      super(_resourceLoader.resource(
              "exception.engine.missingTemplateDirectory",
              new Object[] {rawPath.toPortableString(), bundle.getSymbolicName()}));    	
    }
  }
}
