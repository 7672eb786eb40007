package cache;

import com.bumptech.glide.util.LruCache;

/** A cache that drops its least recently used entry once it holds more than its size. */
public final class KeyValueCache extends LruCache<Object, Object> {
    public KeyValueCache(long size) {
        super(size);
    }
}
