/*
 * The per-thread fallback random source, backed by PerThreadRandom's java.util.Random.
 */
package random;

import java.util.Random;

public final class FallbackRandomSource extends JavaRandomSource {
    public final PerThreadRandom perThread = new PerThreadRandom();

    @Override
    public final Random random() {
        return perThread.get();
    }
}
