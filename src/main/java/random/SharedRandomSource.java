/*
 * A random source with no state of its own. Each draw forwards to RandomSource.delegate.
 */
package random;

import java.io.Serializable;

public final class SharedRandomSource extends RandomSource implements Serializable {

    @Override
    public final int nextInt() {
        // Every instance forwards to the one shared delegate.
        return RandomSource.delegate.nextInt();
    }
}
