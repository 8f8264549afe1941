/* Stand-in for the MATLAB Runtime. */
package com.mathworks.toolbox.javabuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Reads the component's files from a directory.
 */
public class MWCtfDirectorySource implements MWCtfSource
{
    private final String fPath;

    public MWCtfDirectorySource(String path)
    {
        fPath = path;
    }

    public String readFile(String name) throws MWException
    {
        try {
            return Files.readString(Path.of(fPath, name));
        } catch (IOException e) {
            throw new MWException("Can't read " + name + " in " + fPath);
        }
    }
}
