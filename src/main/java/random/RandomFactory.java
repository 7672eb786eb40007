package random;

import app.compat2.VersionedInjectorProvider;
import platform.PlatformSupport;

/** Hands out the random source that fits this platform level. */
public final class RandomFactory {
    public static final RandomFactory INSTANCE = new RandomFactory();

    public final PlatformSupport platform = new VersionedInjectorProvider();

    private RandomFactory() {
    }

    public RandomSource defaultRandom() {
        return platform.createRandomSource();
    }
}
