/*
 * Turns an ImageUrl model into Glide load data backed by an HttpStreamFetcher. When a model cache
 * is present, the url is first canonicalised through it, so equal urls resolve to the first stored
 * instance. The fetch timeout is read from the request options through the TIMEOUT option.
 */
package app.loader;

import fetch.HttpStreamFetcher;

import java.util.ArrayDeque;

import loading.ImageUrl;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import loading.ModelKey;
import com.bumptech.glide.load.model.ModelLoader;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;

public final class GlideUrlModelLoader implements ModelLoader {

    /**
     * A memory option defaulting to 2500 when the request options do not set it.
     */
    public static final Option<Integer> TIMEOUT = Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);
    public final UrlModelCache modelCache;

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        ImageUrl url = (ImageUrl) model;
        // With no model cache, the incoming url is used directly.
        if(this.modelCache != null) {
            ModelKey cached = ModelKey.get(url);
            ImageUrl result = (ImageUrl) this.modelCache.urlCache.get(cached);
            // Hand the lookup key back to the shared key queue.
            ArrayDeque keyQueue = ModelKey.KEY_QUEUE;
            synchronized (keyQueue) {
                keyQueue.offer(cached);
            }
            // On a miss a fresh key is taken, because the lookup key was already handed back to
            // the queue. The incoming url is then stored as the cached value.
            if(result == null) {
                ModelKey result1 = ModelKey.get(url);
                this.modelCache.urlCache.put(result1, url);
            } else {
                url = result;
            }
        }

        int timeout = options.get(TIMEOUT).intValue();
        return new LoadData(url, new HttpStreamFetcher(url, timeout));
    }

    @Override
    public final boolean handles(Object model) {
        ImageUrl url = (ImageUrl) model;
        return true;
    }

    public GlideUrlModelLoader(UrlModelCache modelCache) {
        this.modelCache = modelCache;
    }

}
