package app.compat2;

import android.os.Build;

import app.compat.SuppressedExceptionStrategy;

import random.RandomSource;
import random.FallbackRandomSource;

import app.compat.SdkVersion;
import random.ThreadLocalRandomSource;

/**
 * Provides the random source that fits the device's SDK version.
 */
public class VersionedPlatformSupport extends SuppressedExceptionStrategy {

    /** @return the version-appropriate random source. */
    @Override
    public final RandomSource createRandomSource() {
        // Only a known version below 24 selects the fallback random source: 23 gives FallbackRandomSource,
        // 24 or higher gives ThreadLocalRandomSource.
        Integer sdkInt = SdkVersion.sdkInt;
        // An unknown SDK version counts as a modern one.
        return (sdkInt != null && sdkInt.intValue() < Build.VERSION_CODES.N) ? new FallbackRandomSource() : new ThreadLocalRandomSource();
    }
}
