package expt3;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

/**
 * <code>Expt3MCRFactory</code> is used to create MWMCR objects.
 */
public class Expt3MCRFactory
{
    /**
     * Only static factory methods; never instantiated.
     */
    private Expt3MCRFactory()
    {
    }

    /**
     * Component Identifier (for internal use)
     */
    private static final String sComponentId =
     "expt3_58EAA434BC230B4DE03E786CE294337D";

    /**
     * Component name (for internal use only)
     */
    private static final String sComponentName =
        "expt3";

    /**
     * Default <code>MWComponentOptions</code>: extract to cache, archive loaded through the class loader.
     */
    private static final MWComponentOptions sDefaultComponentOptions =
        new MWComponentOptions(
            MWCtfExtractLocation.EXTRACT_TO_CACHE, 
            new MWCtfClassLoaderSource(Expt3MCRFactory.class)
        );

    /**
     * Creates an MCR instance for the component. If the given options have no
     * ctf source, the default ctf source is used.
     * @param options MWComponentOptions to set up the MCR.
     * @return MCR instance
     * @throws MWException An error has occurred during the function call.
     */
    public static MWMCR newInstance(MWComponentOptions options) throws MWException
    {
        // Callers may pass options without a ctf source; the class-loader source from the defaults
        // is then used.
        if (null == options.getCtfSource()) {
            // The options are copied before the source is set, so the caller's object is not
            // modified.
            options = new MWComponentOptions(options);
            options.setCtfSource(sDefaultComponentOptions.getCtfSource());
        }
        // The component name and id are passed on every call, so every MCR from this factory is
        // tied to this component.
        return MWMCR.newInstance(
            options,
            Expt3MCRFactory.class, 
            sComponentName, 
            sComponentId,
            new int[] { 9,0,0 }
        );
    }

    /**
     * @throws MWException An error has occurred during the function call.
     */
    public static MWMCR newInstance() throws MWException
    {
        // Defaults extract to the cache and load the archive through this class's class loader.
        return newInstance(sDefaultComponentOptions);
    }
}
