/*
 * A single factory that asks its PlatformSupport for the default random source.
 */
package random;

import app.compat2.VersionedPlatformSupport;
import platform.PlatformSupport;

/** Hands out the random source that fits this platform level. */
public final class RandomFactory {
    /**
     * Created eagerly when the class is first initialized.
     */
    public static final RandomFactory INSTANCE = new RandomFactory();

    /**
     * The platform object decides which random source is made.
     */
    public final PlatformSupport platform = new VersionedPlatformSupport();

    private RandomFactory() {
    }

    public RandomSource defaultRandom() {
        return platform.createRandomSource();
    }
}
