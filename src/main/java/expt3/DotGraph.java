package expt3;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Each DotGraph owns one MCR and stays registered in sInstances from construction until dispose,
 * so disposeAllInstances can reach every live instance.
 */
public class DotGraph
    
    extends MWComponentInstance<DotGraph>
{
    /**
     * Tracks all instances of DotGraph
     */
    private static final Set<Disposable> sInstances = new HashSet<>();

    /** Signature of the Plot function */
    private static final MWFunctionSignature sPlotSignature =
        new MWFunctionSignature(/* max outputs = */ 0,
            /* has varargout = */ false,
            /* function name = */ "Plot",
            /* max inputs = */ 2,
            /* has varargin = */ false);

    /**
     * Component's internal constructor
     * @throws MWException An error has occurred during the function call.
     */
    private DotGraph(final MWMCR mcr) throws MWException
    {
        super(mcr);
        // add this to sInstances
        synchronized(DotGraph.class) {
            // sInstances is a plain HashSet shared across threads, so every access holds the
            // DotGraph class lock.
            sInstances.add(this);
        }
    }

    /**
     * @throws MWException An error has occurred during the function call.
     */
    public DotGraph() throws MWException
    {
        this(Expt3MCRFactory.newInstance());
    }

    private static MWComponentOptions getPathToComponentOptions(final String path)
    {
        return new MWComponentOptions(
                            new MWCtfExtractLocation(path),
                            new MWCtfDirectorySource(path));
    }

    /**
     * @param path Path to ctf archive
     * @throws MWException An error has occurred during the function call.
     */
    public DotGraph(final String path) throws MWException
    {
        this(Expt3MCRFactory.newInstance(getPathToComponentOptions(path)));
    }

    /**
     * @param options MWComponentOptions for this Instance
     * @throws MWException An error has occurred during the function call.
     */
    public DotGraph(MWComponentOptions options) throws MWException
    {
        this(Expt3MCRFactory.newInstance(options));
    }

    /**
     * Frees native resources associated with this object
     */
    @Override
    public void dispose()
    {
        try {
            super.dispose();
        } finally {
            // Runs in finally so the instance leaves the registry even when super.dispose()
            // throws.
            synchronized(DotGraph.class) {
                sInstances.remove(this);
            }

        }
    }

    /**
     * Runs the Plot function with the command line arguments.
     * @param args String arguments passed in from the command line.
     */
    public static void main(String[] args)
    {
        try {
            MWMCR mcr = Expt3MCRFactory.newInstance();
            mcr.runMain( sPlotSignature, args);
            mcr.dispose();
        } catch(Throwable t) {
            // Any failure, including Errors, is only printed; main never rethrows.
            t.printStackTrace();
        }
    }

    /**
     * Destroys all instances of this class
     */
    public static void disposeAllInstances()
    {
        synchronized(DotGraph.class) {
            // iterate over a copy, since dispose() removes from sInstances
            for (Disposable i : new ArrayList<>(sInstances)) i.dispose();
            // The class lock is reentrant, so each dispose() inside the loop can take it again to
            // remove itself.
            sInstances.clear();
        }
    }

    public void Plot(List lhs, List rhs) throws MWException
    {
        fMCR.invoke(lhs, rhs, sPlotSignature);
    }
    /**
     * Arrays.asList wraps the arrays without copying, so any lhs entries set by invoke appear in
     * the caller's array.
     */
    public void Plot(Object[] lhs, Object[] rhs) throws MWException
    {
        fMCR.invoke(Arrays.asList(lhs),
               Arrays.asList(rhs),
               sPlotSignature);
    }
    /**
     * Plot declares zero outputs, so the returned array is always empty.
     */
    public Object[] Plot(Object ... rhs) throws MWException
    {
        Object[] lhs = new Object[0];
        // The varargs are passed through getRhsCompat against the two-input Plot signature.
        fMCR.invoke(Arrays.asList(lhs),
               MWMCR.getRhsCompat(rhs, sPlotSignature),
               sPlotSignature);
        return lhs;
    }
}
