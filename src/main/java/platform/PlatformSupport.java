/*
 * The base class of platform-level behaviour. Its defaults work on every level, and subclasses
 * replace them where a level allows more.
 */
package platform;

import random.RandomSource;
import random.FallbackRandomSource;

/** What differs between platform levels; subclasses override it for the levels they know. */
public class PlatformSupport {
    /** Throwable keeps no suppressed exceptions below API level 19, so the exception is dropped. */
    public void addSuppressed(Throwable cause, Throwable exception) {
    }

    /** The random source that works on every level: one java.util.Random per thread. */
    public RandomSource createRandomSource() {
        // Each call makes a new instance.
        return new FallbackRandomSource();
    }
}
