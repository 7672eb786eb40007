package app.compat2;

import app.compat.SuppressedExceptionStrategy;

import u2.InjectorBase;
import u2.LegacyInjector;

import app.compat.SdkVersion;
import app.moderninjectors.ThreadLocalRandomSource;

/**
 * Provides the random source that fits the device's SDK version.
 */
public class VersionedPlatformSupport extends SuppressedExceptionStrategy {

    /** @return the version-appropriate random source. */
    @Override
    public final InjectorBase createInjector() {
        // Only a known version below 24 selects the legacy random source: 23 gives LegacyInjector,
        // 24 or higher gives ThreadLocalRandomSource.
        Integer sdkInt = SdkVersion.sdkInt;
        // An unknown SDK version counts as a modern one.
        return (sdkInt != null && sdkInt.intValue() < 24) ? new LegacyInjector() : new ThreadLocalRandomSource();
    }
}
