package oracle.eclipse.tools.common.templating.filetemplate.templatedef.model;

/**
 * Lazily filled class caches for the schema type lookups; unsynchronized, but a racing reload
 * yields the same class.
 */
class ClassLiterals
{
    static Class templateProjectDocumentClass;

    static Class templateProjectClass;

    static Class classForName( String className )
    {
        Class loadedClass = null;

        try
        {
            loadedClass = Class.forName( className );
        }
        catch( ClassNotFoundException e )
        {
            // A missing class is an unrecoverable setup error, so it is rethrown as an Error with
            // the cause kept.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause( e );
        }

        return loadedClass;
    }
}
