/* Stand-in for the MATLAB Runtime. */
package com.mathworks.toolbox.javabuilder;

/**
 * Options of a component instance: where its function files come from.
 */
public class MWComponentOptions
{
    private MWCtfSource fCtfSource;

    /**
     * This stub ignores the location, unlike the public class.
     */
    public MWComponentOptions(MWCtfExtractLocation location, MWCtfSource source)
    {
        fCtfSource = source;
    }

    public MWComponentOptions(MWComponentOptions options)
    {
        fCtfSource = options.fCtfSource;
    }

    public MWCtfSource getCtfSource()
    {
        return fCtfSource;
    }

    public void setCtfSource(MWCtfSource source)
    {
        fCtfSource = source;
    }
}
