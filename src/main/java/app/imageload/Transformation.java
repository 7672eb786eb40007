package app.imageload;

import com.bumptech.glide.GlideContext;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

/** Changes a loaded resource (crop, round, ...) and adds what it does to the disk cache key. */
public interface Transformation {
    Resource transform(GlideContext context, Resource resource, int outWidth, int outHeight);

    void updateDiskCacheKey(MessageDigest messageDigest);
}
