/* Stand-in for the MATLAB Runtime. */
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfSource;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.List;
import java.util.StringJoiner;

/**
 * Runs a component's MATLAB functions in one GNU Octave process.
 */
public class MWMCR
{
    private final MWCtfSource fCtfSource;
    private final PrintStream fInput;
    private final BufferedReader fOutput;

    private MWMCR(MWCtfSource source, Process octave) throws MWException
    {
        fCtfSource = source;
        fInput = new PrintStream(octave.getOutputStream(), true);
        fOutput = octave.inputReader();
        send("PS1(''); PS2('');");
    }

    public static MWMCR newInstance(MWComponentOptions options, Class<?> cls,
        String componentName, String componentId, int[] version) throws MWException
    {
        try {
            return new MWMCR(options.getCtfSource(), new ProcessBuilder("octave", "--no-gui",
                "--quiet", "--interactive", "--no-line-editing").redirectError(
                ProcessBuilder.Redirect.INHERIT).start());
        } catch (IOException e) {
            throw new MWException(e.getMessage());
        }
    }

    public static List<Object> getRhsCompat(Object[] rhs, MWFunctionSignature signature)
    {
        return Arrays.asList(rhs);
    }

    /** Calls the function with the inputs in rhs; it has no outputs */
    public void invoke(List lhs, List rhs, MWFunctionSignature signature) throws MWException
    {
        // This stub never fills lhs, so a function's outputs are lost, unlike the MATLAB Runtime,
        // which returns them there.
        StringJoiner call = new StringJoiner(", ", signature.fName + "(", ")");
        for (Object arg : rhs) {
            call.add(toMatlab(arg));
        }
        send(fCtfSource.readFile(signature.fName + ".m"));
        run(call.toString());
    }

    /** Calls the function with the arguments as text, then waits until its figures are closed */
    public void runMain(MWFunctionSignature signature, String[] args) throws MWException
    {
        invoke(null, Arrays.asList(args), signature);
        run("while ~isempty(get(0, 'children')), pause(0.1); end");
    }

    /** Closes Octave's input, so that it exits */
    public void dispose()
    {
        fInput.close();
    }

    private void send(String text) throws MWException
    {
        fInput.println(text);
        if (fInput.checkError()) {
            throw new MWException("Octave has ended");
        }
    }

    /** Runs a command, passing Octave's output on up to the end marker @@ and its error */
    private void run(String command) throws MWException
    {
        send("err = ''; try, " + command + "; catch e, err = e.message; end, disp(['@@' err]), fflush(stdout);");
        try {
            for (String line; null != (line = fOutput.readLine()); System.out.println(line)) {
                int end = line.indexOf("@@") + 2;
                if (end > 1 && end < line.length()) {
                    throw new MWException(line.substring(end));
                } else if (end > 1) {
                    return;
                }
            }
        } catch (IOException e) {
            // the output has ended
        }
        throw new MWException("Octave has ended");
    }

    /** A Java value as MATLAB text; an array of arrays as rows */
    private static String toMatlab(Object value)
    {
        if (value instanceof String) {
            return "'" + ((String) value).replace("'", "''") + "'";
        }
        if (null == value || !value.getClass().isArray()) {
            return String.valueOf(value);
        }
        StringJoiner elements = new StringJoiner(
            value.getClass().getComponentType().isArray() ? "; " : ", ", "[", "]");
        for (int i = 0; i < Array.getLength(value); i++) {
            elements.add(toMatlab(Array.get(value, i)));
        }
        return elements.toString();
    }
}
