/*
 * Adds nothing to GlideUrl; the url string is passed straight to it.
 */
package loading;

import com.bumptech.glide.load.model.GlideUrl;

/** An image's http(s) address, and its cache key. */
public final class ImageUrl extends GlideUrl {
    public ImageUrl(String url) {
        super(url);
    }
}
