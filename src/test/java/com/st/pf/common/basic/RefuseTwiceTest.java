/*
 * Runs RefuseTwiceScenario through JUnitCore in a child JVM on the same class path and passes only
 * if that process exits with status 0 and printed the marker, meaning the second refusal ended it
 * before fail could run.
 */
package com.st.pf.common.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class RefuseTwiceTest {
    @Test
    public void secondRefusalEndsTheApp() throws Exception {
        // Prefers the class path Surefire passes to tests and falls back to the JVM's own when
        // that property is absent.
        String classPath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
        Process run = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-Drobolectric.usePreinstrumentedJars=false", "-cp", classPath,
                "org.junit.runner.JUnitCore", RefuseTwiceScenario.class.getName())
                .redirectErrorStream(true).start();
        // All output is read before waitFor, so the child cannot stall on a full pipe while the
        // parent waits for it to exit.
        String output = new String(run.getInputStream().readAllBytes());
        // JUnitCore exits with a non-zero status when a test fails, so 0 here means the process
        // ended before fail was reached.
        assertEquals(output, 0, run.waitFor());
        assertTrue(output, output.contains("second refusal"));
    }
}
