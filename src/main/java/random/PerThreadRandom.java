/*
 * Supplies each thread with its own java.util.Random, created lazily.
 */
package random;

import java.util.Random;

/** One java.util.Random per thread, made on the thread's first get. */
public final class PerThreadRandom extends ThreadLocal<Random> {
    @Override
    protected Random initialValue() {
        return new Random();
    }
}
