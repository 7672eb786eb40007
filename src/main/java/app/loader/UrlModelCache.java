/*
 * Holds at most 250 entries, each counting as one, and evicts the least recently used first.
 */
package app.loader;

import com.bumptech.glide.util.LruCache;

/** The image url cache that GlideUrlModelLoader shares its repeated urls through. */
public final class UrlModelCache {
    public final LruCache<Object, Object> urlCache = new LruCache<>(250);
}
