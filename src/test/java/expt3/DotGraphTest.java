/*
 * Checks DotGraph against a live Octave process: plotting returns an empty array, Octave's errors
 * come back as MWException messages, Plot.m is read from a directory given to the constructor, and
 * disposed instances refuse further calls.
 */
package expt3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.mathworks.toolbox.javabuilder.MWException;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

public class DotGraphTest
{
    /**
     * Calls Plot with rhs as its inputs and expects an MWException containing message; the actual
     * message is the failure text, so a mismatch shows it.
     */
    private static void assertFails(DotGraph graph, String message, Object... rhs)
    {
        MWException e = assertThrows(MWException.class, () -> graph.Plot(rhs));
        assertTrue(e.getMessage(), e.getMessage().contains(message));
    }

    @Test
    public void plotsAndPassesOnOctavesErrors() throws Exception
    {
        DotGraph graph = new DotGraph();
        assertEquals(0, graph.Plot(new double[] { 1, 2 }, new int[] { 1, 4 }).length);
        graph.Plot("1:3", "[1 4 9]");
        // toMatlab sends these as [1, 2, 3] and [1, 2], and Octave's error text after the @@
        // marker becomes the exception message.
        assertFails(graph, "vector lengths must match", new int[] { 1, 2, 3 }, new int[] { 1, 2 });
        assertFails(graph, "too many inputs", 1, 2, 3);
        graph.dispose();
    }

    @Test
    public void readsPlotFromTheGivenPath() throws Exception
    {
        Path dir = Files.createTempDirectory("expt3");
        Files.copy(DotGraph.class.getResourceAsStream("Plot.m"), dir.resolve("Plot.m"));
        new DotGraph(dir.toString()).Plot(1, 2);
        // The empty directory has no Plot.m, so the read fails with a message naming that file.
        assertFails(new DotGraph(Files.createTempDirectory("expt3").toString()), "Plot.m", 1, 2);
        DotGraph.disposeAllInstances();
    }

    @Test
    public void disposedInstancesRefuseToPlot() throws Exception
    {
        DotGraph first = new DotGraph();
        DotGraph second = new DotGraph();
        DotGraph third = new DotGraph();
        first.dispose();
        // Disposing closes Octave's input, so the next send reports "Octave has ended".
        assertFails(first, "Octave has ended", 1, 2);
        DotGraph.disposeAllInstances();
        assertFails(second, "Octave has ended", 1, 2);
        assertFails(third, "Octave has ended", 1, 2);
    }

    /**
     * The timeout fails the test if main blocks, such as in its wait for figures to close.
     */
    @Test(timeout = 60000)
    public void mainReturnsOnBadInput()
    {
        DotGraph.main(new String[] { "1:3" });
    }
}
