/* Stand-in for the MATLAB Runtime. */
package com.mathworks.toolbox.javabuilder.internal;

/**
 * Signature of a component's MATLAB function; the stand-in keeps its name.
 */
public class MWFunctionSignature
{
    final String fName;

    public MWFunctionSignature(int maxOutputs, boolean hasVarargout, String name,
        int maxInputs, boolean hasVarargin)
    {
        fName = name;
    }
}
