/*
 * Adds nothing to Glide's HttpUrlFetcher; it only narrows the model type to ImageUrl.
 */
package fetch;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import loading.ImageUrl;

/** Streams an image url's body over HTTP, with the given timeout in milliseconds. */
public final class HttpStreamFetcher extends HttpUrlFetcher {
    public HttpStreamFetcher(ImageUrl url, int timeout) {
        super(url, timeout);
    }
}
