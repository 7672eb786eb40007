/*
 * Adapts http and https Uri models to the url loader. The Uri is converted to its string form as
 * an ImageUrl, and building the load data is delegated to the wrapped urlLoader.
 */
package app.loader;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import loading.ImageUrl;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoader;

import com.bumptech.glide.load.Options;

public final class HttpUriLoader implements ModelLoader {

    public static final Set SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList("http", "https")));

    public final ModelLoader urlLoader;

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        // Matching is exact against the lowercase set. A Uri with no scheme yields null, which the
        // set does not contain, so it is declined.
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        ImageUrl url = new ImageUrl(uri.toString());
        return this.urlLoader.buildLoadData(url, width, height, options);
    }

    public HttpUriLoader(ModelLoader urlLoader) {
        this.urlLoader = urlLoader;
    }

}
