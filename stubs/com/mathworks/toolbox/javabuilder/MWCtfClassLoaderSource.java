/* Stand-in for the MATLAB Runtime. */
package com.mathworks.toolbox.javabuilder;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the component's files as resources in the package of a class.
 */
public class MWCtfClassLoaderSource implements MWCtfSource
{
    private final Class<?> fClass;

    public MWCtfClassLoaderSource(Class<?> cls)
    {
        fClass = cls;
    }

    public String readFile(String name) throws MWException
    {
        try (InputStream in = fClass.getResourceAsStream(name)) {
            if (null == in) {
                throw new IOException("No " + name + " beside " + fClass.getName());
            }
            return new String(in.readAllBytes());
        } catch (IOException e) {
            throw new MWException(e.getMessage());
        }
    }
}
