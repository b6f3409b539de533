/*
 * Generates files and copies resources from a file template descriptor into an Eclipse project.
 * processTemplate runs the work inside a WorkspaceModifyOperation. For each source reference it
 * finds the source definition, chooses a context bean (adapted if the reference names an adapter),
 * works out the output folder and file name, renders the template through TemplateService with
 * that bean plus a CommonFileTemplateParametersBean, and writes the text through setFileContents.
 * It then copies each referenced resource file to an output path whose first segment may be a
 * ${variable}. Template inputs are resolved against _projectSourceRoot. In preview mode nothing is
 * rendered or written, and only the paths that would be produced are returned.
 */
package oracle.eclipse.tools.common.templating.filetemplate;

import com.bea.wlw.template.ITemplateBean;
import com.bea.wlw.template.TemplateBeanAdapter;
import com.bea.wlw.template.exceptions.GenerationFailedException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceDocument;
import oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.ResourceRefDocument;
import oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceDocument;
import oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.SourceRefDocument;
import oracle.eclipse.tools.common.templating.template.core.TemplateService;
import oracle.eclipse.tools.common.util.ResourceLoader;
import oracle.eclipse.tools.common.util.logging.LoggingService;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Path;
import org.eclipse.ui.actions.WorkspaceModifyOperation;

/**
 * This class processes the mapping between template objects and project
 * structure.
 *
 */
class FileTemplateProcessor
{
    /**
     * Template bean published under the context id "common" that supplies the current date, time,
     * year, user name, and the output file's name and path. Every value is captured once in the
     * constructor, so a bean reflects the moment it was created.
     */
    public static class CommonFileTemplateParametersBean extends TemplateBeanAdapter
    {
        private static final String COMMON_CONTEXT_ID = "common"; //$NON-NLS-1$

        /**
         * Formatted with the default-locale date style; _time uses the default time style, and
         * both come from the same Date instance.
         */
        private final String _date;
        private final String _fileName;
        /**
         * Project-relative path of the file being generated, for example "src/pkg/Foo.java".
         */
        private final IPath _filePath;
        private final String _time;
        private final String _user;
        private final int _year;

        /**
         * @param filePath the outputPath to set
         */
        public CommonFileTemplateParametersBean(final IPath filePath)
        {
            super();

            assert filePath != null;

            // A single calendar snapshot feeds date, time and year, so the three values always
            // describe the same instant.
            final Calendar cal = new GregorianCalendar();
            final Date time = cal.getTime();
            final DateFormat dateFormat = DateFormat.getDateInstance();
            this._date = dateFormat.format(time);

            this._filePath = filePath;
            // Last segment only, for example "src/pkg/Foo.java" gives "Foo.java".
            this._fileName = filePath.lastSegment();

            final DateFormat timeFormat = DateFormat.getTimeInstance();
            this._time = timeFormat.format(time);
            // Read from the JVM system property, so it names the account the IDE runs under.
            this._user = System.getProperty("user.name"); //$NON-NLS-1$
            this._year = cal.get(Calendar.YEAR);
        }

        @Override
        public String getContextID()
        {
            return COMMON_CONTEXT_ID;
        }

        public String getDate()
        {
            return this._date;
        }

        public String getFileName()
        {
            return this._fileName;
        }

        /**
         * Portable form always uses '/' separators, whatever the host platform.
         */
        public String getFilePath()
        {
            return this._filePath.toPortableString();
        }

        public String getTime()
        {
            return this._time;
        }

        public String getUser()
        {
            return this._user;
        }

        public int getYear()
        {
            return this._year;
        }
    }

    /** The ResourceLoader for this class. */
    private static final ResourceLoader _resourceLoader =
        new ResourceLoader( FileTemplateProcessor.class );

    /**
     * Passed as the force argument to IFolder.create, IFile.create and IFile.setContents for every
     * workspace write this processor makes.
     */
    private boolean _forceCreate;

    /** The source root where the source path must be resolved. */
    private IPath _projectSourceRoot;

    /** Whether output is formatted. */
    private boolean _formatOutput;

    /** The descriptor for this template. */
    private final FileTemplateDescriptor _templateDescriptor;

    /**
     * Together with the two characters below, this forms the "${name}" marker that
     * substituteOutputPath recognises, and only in the first segment of a resource output path.
     */
    private static final char BEGIN_SUBSTITUTION_CHAR = '$';

    private static final char BEGIN_SUBSTITUTION_SET = '{';

    private static final char END_SUBSTITUTION_SET = '}';

    /**
     * Construct the instance.
     *
     * @param template populated template descriptor
     * @param forceCreate create force
     * @param formatOutput format output
     */
    FileTemplateProcessor( final FileTemplateDescriptor template, final boolean forceCreate,
            final boolean formatOutput )
    {
        super();

        // A descriptor is required because the constructor immediately reads its parent project
        // location.
        assert template != null;

        this._templateDescriptor = template;

        // The resources are stored in the folder above the template folder identified.
        this._projectSourceRoot =
            template.getParentProject().getLocation().removeLastSegments( 1 );

        // Both flags are fixed for the life of the processor and apply to every file it writes.
        this._forceCreate = forceCreate;
        this._formatOutput = formatOutput;
    }

    /**
     * Ensure the folders exist.
     *
     * @param folderPath folder
     * @param root root resource
     * @return finished folder
     * @throws CoreException
     */
    private IContainer ensureFolder( final IPath folderPath, final IProject root )
        throws CoreException
    {
        // An empty or root path means the project itself is the container, so nothing needs to be
        // created.
        if( folderPath.isEmpty() || folderPath.isRoot() )
        {
            return root;
        }

        // getFolder only makes a handle; the folder may not yet exist on disk.
        final IFolder folder = root.getFolder( folderPath );
        if( !folder.exists() )
        {
            // Parents are created first, because a folder cannot be created under a missing
            // parent. For example, "a/b/c" recurses to "a/b", then to "a", and the folders are
            // then created as "a", "a/b", "a/b/c". A single-segment path has no '/' and skips the
            // recursion.
            if( folderPath.toString().indexOf( "/" ) != -1 ) //$NON-NLS-1$
            {
                // ensure parent folder(s) exist.
                ensureFolder( folderPath.removeLastSegments( 1 ), root );
            }

            // Creates the folder on the local file system, with no progress monitor. An existing
            // folder is returned unchanged.
            folder.create( this._forceCreate, true, null );
        }

        return folder;
    }

    /**
     * Linear scan over the template project's resource definitions. The first definition whose id
     * matches wins, and null is returned when none matches.
     */
    private ResourceDocument.Resource findResourceByID( final String id )
    {
        assert id != null;

        ResourceDocument.Resource found = null;
        for( final ResourceDocument.Resource nextResource : this._templateDescriptor.getParentProject()
            .getTemplateProject().getResourceArray() )
        {
            if( id.equals( nextResource.getId() ) )
            {
                found = nextResource;
                break;
            }
        }

        return found;
    }

    /**
     * Same lookup as findResourceByID, but over source definitions. Duplicates resolve to the
     * first match, and a miss returns null.
     */
    private SourceDocument.Source findSourceByID( final String id )
    {
        assert id != null;

        SourceDocument.Source found = null;
        for( final SourceDocument.Source nextSource : this._templateDescriptor.getParentProject()
            .getTemplateProject().getSourceArray() )
        {
            if( id.equals( nextSource.getId() ) )
            {
                found = nextSource;
                break;
            }
        }

        return found;
    }

    /**
     * Falls back to a localized label when there is no project, so preview paths still have a
     * leading segment.
     */
    private String getProjectName( final IProject project )
    {
        String projectName = _resourceLoader.resource( "label.project", new Object[0] ); //$NON-NLS-1$

        if( project != null )
        {
            projectName = project.getName();
        }

        return projectName;
    }

    /**
     * Looks up the bean registered under the source reference's context key; the result is null
     * when the key is absent from the map.
     */
    private IFileTemplateBean getTemplateBeanForSource( final IProject targetProject,
                                                        final SourceRefDocument.SourceRef sourceRef,
                                                        final Map< String, IFileTemplateBean > context )
    {
        // Use the provided template beans
        final String contextRef = sourceRef.getContext();
        IFileTemplateBean bean = context.get( contextRef );

        // Adapt them if necessary
        final String contextAdapterClass = sourceRef.getContextAdapter();
        // When an adapter class is named and loads, its result replaces the bean, and the adapter
        // may receive null. If loading yields null, the unadapted bean is kept.
        if( contextAdapterClass != null )
        {
            final IContextAdapter contextAdapter =
                this._templateDescriptor.loadContextAdapter( contextAdapterClass );
            if( contextAdapter != null )
            {
                bean = contextAdapter.getAdaptedBean( targetProject, bean );
            }
        }

        return bean;
    }
    /**
     * @param inputSource the source to process
     * @param targetProject the project to process the source for
     * @param targetPath the project relative path in targetProject which to write the template (i.e. directory this template file will live in)
     * @param fileName the name of the final output file
     * @param context the variables to substitute in the output file
     * @param encoding the encoding to use
     * @param progressMonitor
     * @param isPreview whether we are generating a preview -- rather than an actual file
     * @return the path of the generated file
     * @throws GenerationFailedException
     * @throws FileTemplateGenerationFailedException
     */
    private IPath processTemplateSource( final SourceDocument.Source inputSource,
                                         final IProject targetProject,
                                         final IPath targetPath,
                                         final IPath fileName,
                                         final IFileTemplateBean context,
                                         final String encoding,
                                         final IProgressMonitor progressMonitor,
                                         final boolean isPreview )
        throws GenerationFailedException, FileTemplateGenerationFailedException
    {
        // The input source, the output folder and the file name are required. The context bean and
        // the encoding may be null.
        assert inputSource != null;
        assert targetPath != null;
        assert fileName != null;

        IPath resultPath = null;

        // Get the output path for the output file
        final String templateSource = inputSource.getFile();
        // The template input is an absolute file-system path under the source root. The output is
        // project-relative, for example target "src/pkg" plus name "Foo.java" gives
        // "src/pkg/Foo.java".
        final IPath templateSourcePath = new Path( templateSource );
        final IPath templateInputFilePath = this._projectSourceRoot.append( templateSourcePath );
        final IPath templateFileOutputPath = targetPath.append( fileName );
        // Stays null in preview mode, which setFileContents accepts because it reads no contents
        // then.
        InputStream stream = null;
        try
        {

            if( !isPreview )
            {
                // Beans are passed in order: the caller's bean first, if any, then the common
                // bean.
                final ArrayList<ITemplateBean> contextList = new ArrayList<ITemplateBean>();

                // Add the main context if given
                if( context != null )
                {
                    contextList.add( context );
                }

                // Add the standard TBeans that apply to this process
                final CommonFileTemplateParametersBean commonContext =
                    new CommonFileTemplateParametersBean( templateFileOutputPath );
                // The common bean is built from the output path, so its file name and path
                // describe the generated file, not the template.
                contextList.add( commonContext );

                // The whole rendered text is held in memory before it is encoded.
                final StringWriter stringWriter = new StringWriter();

                // Get the template file generated
                TemplateService.generate( templateInputFilePath, contextList, stringWriter );
                String fileContent = stringWriter.toString();

                // Format if desired
                if( this._formatOutput )
                {
                    // When formatting is on, the formatted text replaces the raw rendering.
                    // Formatting receives the target project and the output path along with the
                    // text.
                    fileContent =
                        FormattingService.formatSource( targetProject, templateFileOutputPath, fileContent );
                }

                // Get stream for file
                if( encoding != null )
                {
                    // An unknown encoding name from the source reference aborts with
                    // GenerationFailedException instead of falling back to a default.
                    try
                    {
                        stream = new ByteArrayInputStream( fileContent.getBytes( encoding ) );
                    }
                    catch( final UnsupportedEncodingException e )
                    {
                        throw new GenerationFailedException( e );
                    }
                }
                else
                {
                    // UTF-8 is used when the source reference sets no encoding.
                    stream =
                        new ByteArrayInputStream( fileContent.getBytes( StandardCharsets.UTF_8 ) );
                }
            }

            // Add the file to the project
            resultPath = setFileContents( targetProject, templateFileOutputPath, stream, progressMonitor,
                isPreview );
        }
        finally
        {
            // The stream is closed whether the write succeeded or failed. A close error is only
            // logged, so it cannot hide the result or an earlier exception.
            try
            {
                if( stream != null )
                {
                    stream.close();
                }
            }
            catch( final IOException ioe )
            {
                LoggingService.logException( FileTemplateCorePlugin.getDefault(), ioe );
            }
        }

        return resultPath;
    }

    /**
     * Handle an individual template resource file.
     *
     * @param resource the resource information
     * @param targetProject the project into which the template resource will be generated
     * @param rawOutputPath the output path of the desired generated resource
     * @param projectVariables the project-specific variables for var substitution
     * @param progressMonitor
     * @param isPreview
     * @return the path where the resource was generated
     * @throws FileTemplateGenerationFailedException
     */
    private IPath processTemplateResource( final ResourceDocument.Resource resource,
                                           final IProject targetProject,
                                           final String rawOutputPath,
                                           final Map< String, String > projectVariables,
                                           final IProgressMonitor progressMonitor,
                                           final boolean isPreview )
        throws FileTemplateGenerationFailedException
    {
        // The output path given here is the full file path, including the name; sources instead
        // combine a folder and a name.
        IPath resultingPath = null;

        final String resourcePathString = resource.getPath();
        // Resolved against the same source root as template sources.
        final IPath resourceInputPath = this._projectSourceRoot.append( resourcePathString );
        final File resourceInFile = resourceInputPath.toFile();
        // Checked on the file system itself, not in the workspace. A missing file fails with the
        // sourceNotFound message.
        if( resourceInFile.exists() )
        {
            try
            {
                // A null raw path throws inside substituteOutputPath. A path that is empty after
                // substitution is rejected just below.
                final IPath resourceOutputPath =
                    substituteOutputPath( rawOutputPath, projectVariables );
                if( resourceOutputPath.isEmpty() )
                {
                    throw new FileTemplateGenerationFailedException(
                        _resourceLoader.resource( "error.fileTemplateGenerationFailed.nullResourcePath", new Object[0] ) //$NON-NLS-1$
                            );
                }

                // Verify that output path is valid
                verifyOutputPath( targetProject, resourceOutputPath, isPreview );

                // Add the file to the project
                FileInputStream fileInput = null;
                // The file is opened only when it will actually be written.
                if( !isPreview )
                {
                    fileInput = new FileInputStream( resourceInFile );
                }
                // The inner finally closes the input after the copy. An IOException from closing
                // reaches the generic handler below and fails the resource.
                try
                {
                    resultingPath = setFileContents( targetProject, resourceOutputPath, fileInput,
                        progressMonitor, isPreview );
                }
                finally
                {
                    if( fileInput != null )
                    {
                        fileInput.close();
                    }
                }
            }
            catch( final FileNotFoundException fnfe )
            {
                // This must come before the IOException handler, because FileNotFoundException is
                // a subclass of IOException and would otherwise never be reached here.
                final String message =
                    _resourceLoader.resource( "error.fileTemplateGenerationFailed.generic", //$NON-NLS-1$
                        new Object[] { fnfe.getLocalizedMessage() } );
                throw new FileTemplateGenerationFailedException( message );
            }
            catch( final IOException ioe )
            {
                final String message =
                    _resourceLoader.resource( "error.fileTemplateGenerationFailed.generic", //$NON-NLS-1$
                        new Object[] { ioe.getLocalizedMessage() } );
                throw new FileTemplateGenerationFailedException( message );
            }
        }
        else
        {
            final String message =
                _resourceLoader.resource( "error.fileTemplateGenerationFailed.sourceNotFound", //$NON-NLS-1$
                    new Object[] { resourceInputPath } );
            throw new FileTemplateGenerationFailedException( message );
        }

        return resultingPath;
    }

    /**
     * Process the mapping of the templates.
     *
     * @param targetProject
     * @param context
     * @param projectVariables the project-specific variables that can be substituted within file-specific paths
     * @param isPreview whether this is a preview
     * @return List<IPath> the List of resources generated by this template
     * @throws InvocationTargetException
     * @throws InterruptedException
     * @throws FileTemplateGenerationFailedException
     */
    List< IPath > processTemplate( final IProject targetProject,
                                   final Map< String, IFileTemplateBean > context,
                                   final Map< String, String > projectVariables,
                                   final boolean isPreview )
        throws InvocationTargetException, InterruptedException, FileTemplateGenerationFailedException
    {
        // Both maps are required. Use empty maps when there are no beans or variables.
        assert context != null;
        assert projectVariables != null;

        // Filled inside the workspace operation and returned once it has finished.
        final List< IPath > results = new Vector< IPath >();
        final IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
        // Running as one WorkspaceModifyOperation on the workspace root batches all folder and
        // file changes into a single workspace operation.
        final WorkspaceModifyOperation op = new WorkspaceModifyOperation( root )
        {
            @Override
            protected void execute( final IProgressMonitor monitor ) throws CoreException,
                InvocationTargetException, InterruptedException
            {
                // Cancellation from the workspace becomes InterruptedException, which
                // processTemplate declares and passes on to its caller.
                try
                {

                    // Process the input files
                    for( final SourceRefDocument.SourceRef nextSourceRef : FileTemplateProcessor.this._templateDescriptor.getTemplate()
                        .getSourceRefArray() )
                    {

                        // First, get the source details for this ref
                        final String sourceID = nextSourceRef.getSource();
                        final SourceDocument.Source source = findSourceByID( sourceID );
                        // A null encoding means UTF-8 later, in processTemplateSource.
                        final String encoding =
                            nextSourceRef.isSetEncoding() ? nextSourceRef.getEncoding() : null;

                        // An unknown source id aborts the whole run. Files already written by
                        // earlier references stay in place.
                        if( source == null )
                        {
                            final String message =
                                _resourceLoader.resource( "error.fileTemplateGenerationFailed.sourceDefinitionNotFound", //$NON-NLS-1$
                                    new Object[] { nextSourceRef.getSource() } );
                            throw new InvocationTargetException(
                                new FileTemplateGenerationFailedException( message ) );
                        }

                        // Get context for source if given
                        final IFileTemplateBean contextBean = getTemplateBeanForSource( targetProject, nextSourceRef, context );

                        // Get the output filename
                        final IPath sourceFilePath = new Path( source.getFile() );
                        // The bean's name wins when it supplies one. Otherwise the template file
                        // name drops its last extension: "Foo.java.t" gives "Foo.java", "Foo"
                        // stays "Foo", and ".classpath" is kept because lastDot is 0.
                        String fileName = contextBean != null ? contextBean.getOutputFileName() : null;
                        if( fileName == null )
                        {
                            fileName = sourceFilePath.lastSegment();

                            // Strip the extension from the input file.
                            final int lastDot = fileName.lastIndexOf( '.' );
                            if( lastDot > 0 )
                            {
                                fileName = fileName.substring( 0, lastDot );
                            }
                        }

                        // The name "." on its own is rejected as an illegal input path.
                        if( fileName != null && fileName.indexOf( '.' ) == 0 && fileName.length() == 1 )
                        {
                            final String message =
                                _resourceLoader.resource( "error.fileTemplateGenerationFailed.illegalInputPath", new Object[0] ); //$NON-NLS-1$
                            final FileTemplateGenerationFailedException rootException =
                                new FileTemplateGenerationFailedException( message );
                            throw new InvocationTargetException( rootException );
                        }

                        IPath fileNameExtensionPath = new Path( fileName );
                        // When the name has no extension, the source definition's type is added as
                        // one, for example name "Foo" with type "java" gives "Foo.java".
                        String extension = fileNameExtensionPath.getFileExtension();

                        // If missing the file extension, add the one for the file type on the Source element
                        if( extension == null || extension.length() == 0 )
                        {
                            final IPath fileNamePath = fileNameExtensionPath.removeFileExtension();
                            fileNameExtensionPath = fileNamePath.addFileExtension( source.getType() );
                        }

                        // Write the generated file into the project using the target path provided by the context bean
                        try
                        {
                            // Without a bean path, the output mirrors the template's own folder:
                            // source "src/pkg/Foo.java.t" is written under "src/pkg".
                            IPath targetPath = contextBean != null ? contextBean.getProjectRelativeOutputPath() : null;
                            if( targetPath == null )
                            {
                                // If no target path was found, use the template's source root path
                                targetPath = sourceFilePath.removeLastSegments( 1 );
                            }
                            // The folder is validated before any rendering work is done.
                            verifyOutputPath( targetProject, targetPath, isPreview );

                            final IPath resultPath = processTemplateSource( source, targetProject, targetPath, fileNameExtensionPath, contextBean,
                                                                            encoding, monitor, isPreview );
                            if( resultPath != null )
                            {
                                results.add( resultPath );
                            }
                        }
                        catch( final GenerationFailedException gfe )
                        {
                            // execute may only throw CoreException, InvocationTargetException or
                            // InterruptedException, so generation failures are wrapped. The
                            // FileTemplateGenerationFailedException case is unwrapped again after
                            // op.run.
                            throw new InvocationTargetException( gfe );
                        }
                        catch( final FileTemplateGenerationFailedException ftgfe )
                        {
                            throw new InvocationTargetException( ftgfe );
                        }
                    }

                    // Now process the resources to be copied
                    for( final ResourceRefDocument.ResourceRef nextResourceRef : FileTemplateProcessor.this._templateDescriptor.getTemplate()
                        .getResourceRefArray() )
                    {
                        // A reference with no resource id is only logged and skipped. A reference
                        // to an unknown id, handled below, aborts the run.
                        final String resourceID = nextResourceRef.getResource();
                        if( resourceID == null )
                        {
                            final String descriptorID = FileTemplateProcessor.this._templateDescriptor.getID();
                            LoggingService.logWarning( FileTemplateCorePlugin.getDefault(),
                                _resourceLoader.resource(
                                    "warning.noResourceIDGiven", new Object[] { descriptorID } ) ); //$NON-NLS-1$
                            continue;
                        }

                        // Get the output path
                        final String outputPath = nextResourceRef.getOutputpath();

                        // Find the resource bean
                        final ResourceDocument.Resource resource = findResourceByID( resourceID );
                        if( resource == null )
                        {
                            final String message =
                                _resourceLoader.resource( "error.fileTemplateGenerationFailed.resourceDefinitionNotFound", //$NON-NLS-1$
                                    new Object[] { nextResourceRef.getResource() } );
                            throw new InvocationTargetException(
                                new FileTemplateGenerationFailedException( message ) );
                        }

                        // Copy the resource into the project
                        try
                        {
                            // The resource's output path goes through ${variable} substitution
                            // using projectVariables.
                            final IPath resultPath = processTemplateResource( resource, targetProject, outputPath, projectVariables, monitor, isPreview );
                            if( resultPath != null )
                            {
                                results.add( resultPath );
                            }
                        }
                        catch( final FileTemplateGenerationFailedException ftgfe )
                        {
                            throw new InvocationTargetException( ftgfe );
                        }
                    }
                }
                catch( final OperationCanceledException e )
                {
                    // The cancellation message is kept, but the exception itself is not attached
                    // as a cause.
                    throw new InterruptedException( e.getMessage() );
                }
            }
        };

        try
        {
            // Runs without a progress monitor, and returns only after every source and resource
            // has been processed.
            op.run( null );
        }
        catch( final InvocationTargetException ite )
        {
            // Look for FileTemplateGenerationFailedException cause
            final Throwable cause = ite.getCause();
            // FileTemplateGenerationFailedException is rethrown unwrapped so callers can catch it
            // directly. Every other cause, including GenerationFailedException, stays wrapped.
            if( cause instanceof FileTemplateGenerationFailedException )
            {
                throw (FileTemplateGenerationFailedException) cause;
            }

            throw ite;
        }

        // Source outputs come first, in source-reference order, followed by resource outputs in
        // resource-reference order.
        return results;
    }

    /**
     * Set the file contents into a file.
     * @param outputProject
     * @param outputFile file to get contents.
     * @param fileContents contents of file.
     * @param isPreview whether this is merely for preview
     * @throws FileTemplateGenerationFailedException
     */
    private IPath setFileContents( final IProject outputProject,
                                   final IPath outputFile,
                                   final InputStream fileContents,
                                   final IProgressMonitor progressMonitor,
                                   final boolean isPreview )
        throws FileTemplateGenerationFailedException
    {
        // Non-null on every path that returns: either the path of the written file or, in preview,
        // the path it would have.
        IPath results = null;

        if( !isPreview )
        {
            assert fileContents != null;

            // Missing parent folders are created first through ensureFolder.
            final IPath containerPath = outputFile.removeLastSegments( 1 );

            try
            {
                final IContainer outputContainer = ensureFolder( containerPath, outputProject );
                final String outputFileName = outputFile.lastSegment();
                final IFile file = outputContainer.getFile( new Path( outputFileName ) );

                // An existing file is overwritten in place with history kept; otherwise a new file
                // is created.
                if( file.exists() )
                {
                    file.setContents( fileContents, this._forceCreate, true, progressMonitor );
                }
                else
                {
                    file.create( fileContents, this._forceCreate, progressMonitor );
                }

                // The result is the project name followed by the project-relative path, for
                // example "MyProj/src/pkg/Foo.java".
                results = new Path( outputProject.getName() ).append( file.getProjectRelativePath() );
            }
            catch( final CoreException ce )
            {
                // Any workspace failure becomes a copyFailed message naming the output file and
                // the cause's message.
                final String message =
                    _resourceLoader.resource(
                        "error.fileTemplateGenerationFailed.copyFailed", //$NON-NLS-1$
                        new Object[] { outputFile, ce.getLocalizedMessage() } );
                throw new FileTemplateGenerationFailedException( message );
            }
        }
        else
        {
            // Same "project/path" form as a real write, built without touching the workspace.
            results = new Path( getProjectName( outputProject ) ).append( outputFile );
        }

        return results;
    }

    /**
     * Take a raw output path element and substitute any project-specific entries.
     *
     * @param rawPath the raw outputPath element from a RESOURCE element
     * @param variables the variables that may (or may not) be replaced in the path
     * @return the substituted path
     * @throws FileTemplateGenerationFailedException
     */
    private IPath substituteOutputPath( final String rawPath, final Map< String, String > variables )
        throws FileTemplateGenerationFailedException
    {
        // A missing outputPath on a resource reference is reported here as a null resource path.
        if( rawPath == null )
        {
            throw new FileTemplateGenerationFailedException(
                _resourceLoader.resource( "error.fileTemplateGenerationFailed.nullResourcePath", new Object[0] ) //$NON-NLS-1$
                    );
        }

        // Only the first segment is examined. "${web}/css/a.css" with web mapped to "WebContent"
        // gives "WebContent/css/a.css". The value may itself contain several segments.
        IPath newPath = new Path( rawPath );
        if( !newPath.isEmpty() )
        {
            // Look for matching variable in first element of path
            String firstSegment = newPath.segment( 0 );

            // Length greater than 3 requires at least "${x}". A segment that is not of this form
            // leaves the path unchanged.
            if( firstSegment.length() > 3 &&
                firstSegment.charAt( 0 ) == BEGIN_SUBSTITUTION_CHAR &&
                firstSegment.charAt( 1 ) == BEGIN_SUBSTITUTION_SET )
            {
                firstSegment = firstSegment.substring( 2 );
                // Anything after the '}' in the same segment is dropped: "${a}b/c" with a mapped
                // to "X" gives "X/c". An unknown name leaves the literal segment in the path.
                final int index = firstSegment.indexOf( END_SUBSTITUTION_SET );
                if( index > 0 )
                {
                    firstSegment = firstSegment.substring( 0, index );
                    if( firstSegment.length() > 0 )
                    {
                        final String newValue = variables.get( firstSegment );
                        if( newValue != null )
                        {
                            final IPath tempPath = newPath.removeFirstSegments( 1 );
                            newPath = new Path( newValue ).append( tempPath );
                        }
                    }
                }
            }
        }

        return newPath;
    }

    private void verifyOutputPath( final IProject project, final IPath targetPath, final boolean isPreview )
        throws FileTemplateGenerationFailedException
    {
        assert project != null;
        assert targetPath != null;

        // An empty or root target is accepted at once, which also skips the project existence and
        // open checks below.
        if( targetPath.isEmpty() || targetPath.isRoot() )
        {
            // Empty path or the root directly so ok
        }
        else
        {
            try
            {
                // The returned handle is ignored. The call serves only to see whether the project
                // accepts the path as a folder, and any exception from it is logged at debug level
                // and reported as a generation failure.
                project.getFolder( targetPath );
            }
            catch( final Exception e )
            {
                final StringBuilder buffer = new StringBuilder();
                buffer.append( "VERIFY OUTPUT PATH FAILED: PROJECT<" ); //$NON-NLS-1$
                buffer.append( project.getName() );
                buffer.append( "> PATH<" ); //$NON-NLS-1$
                buffer.append( targetPath.toString() );
                buffer.append( ">" ); //$NON-NLS-1$
                LoggingService.logDebug( FileTemplateCorePlugin.getDefault(), buffer.toString() );

                throw new FileTemplateGenerationFailedException( e.getLocalizedMessage() );
            }

            // Existence and open state are checked only for real writes, so a preview can name a
            // project that is missing or closed.
            if( !isPreview )
            {

                // Output in project. See if project exists
                if( !project.exists() )
                {
                    final String message =
                        _resourceLoader.resource( "error.fileTemplateGenerationFailed.projectDoesNotExist", //$NON-NLS-1$
                            new Object[] { project.getName() } );
                    throw new FileTemplateGenerationFailedException( message );
                }

                // See if project is open
                if( !project.isOpen() )
                {
                    final String message =
                        _resourceLoader.resource( "error.fileTemplateGenerationFailed.projectIsNotOpen", //$NON-NLS-1$
                            new Object[] { project.getName() } );
                    throw new FileTemplateGenerationFailedException( message );
                }
            }
        }
    }
}
