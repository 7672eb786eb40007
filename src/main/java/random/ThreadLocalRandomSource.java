/*
 * A random source backed by ThreadLocalRandom, so each thread draws from its own generator.
 */
package random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/** The random source from API level 24: the platform's ThreadLocalRandom. */
public final class ThreadLocalRandomSource extends JavaRandomSource {
    @Override
    public Random random() {
        // current() returns the calling thread's generator.
        return ThreadLocalRandom.current();
    }
}
