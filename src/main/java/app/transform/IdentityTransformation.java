/*
 * Supplies a Glide transformation that leaves images as they are: transform returns the very
 * resource it receives and ignores the requested width and height.
 */
package app.transform;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.Resource;

/**
 * A {@link Transformation} that returns the passed in {@link Resource} unchanged.
 */
public final class IdentityTransformation implements Transformation {
    public static final IdentityTransformation sIdentityTransformation = new IdentityTransformation();

    @Override
    public Resource transform(@NonNull Context context, @NonNull Resource resource, int outWidth, int outHeight) {
        return resource;
    }

    /**
     * Writes nothing into the digest, so this transformation adds no bytes to Glide's disk cache
     * key.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Do nothing.
    }
}
