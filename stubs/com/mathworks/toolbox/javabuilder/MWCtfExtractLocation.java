/* Stand-in for the MATLAB Runtime. */
package com.mathworks.toolbox.javabuilder;

/** Holds nothing: the stand-in runs functions from their text. */
public class MWCtfExtractLocation
{
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE = new MWCtfExtractLocation(null);

    /**
     * This stub ignores the path, unlike the public class.
     */
    public MWCtfExtractLocation(String path)
    {
    }
}
