/*
 * Base class for random sources that draw from a java.util.Random supplied by the subclass.
 */
package random;

import java.util.Random;

/** A random source whose numbers come from a java.util.Random that the subclass supplies. */
public abstract class JavaRandomSource extends RandomSource {
    public abstract Random random();

    @Override
    public int nextInt() {
        // Asks random() on each call, so a subclass may hand back a per-thread instance.
        return random().nextInt();
    }
}
