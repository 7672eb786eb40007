/*
 * Handles MediaStore content Uris on Android Q and later. It produces load data keyed on the Uri
 * itself, whose fetcher receives both a File loader and a Uri loader for the configured data
 * class. The fetcher also gets the context, requested size and options.
 */
package app.loader;

import util.AdUtils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.bumptech.glide.signature.ObjectKey;

import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoader;

import com.bumptech.glide.load.Options;

public final class MediaStoreUriLoader implements ModelLoader {

    public final Context context;
    public final ModelLoader fileLoader;
    public final ModelLoader uriLoader;
    public final Class dataClass;

    @Override
    public final boolean handles(Object model) {
        Uri uri  = (Uri) model;
        // Below Q this returns false for every Uri, whatever its form.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && AdUtils.isMediaStoreUri(uri);
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri model1 = (Uri) model;
        return new LoadData(new ObjectKey(model1), new MediaStoreUriFetcher(this.context, this.fileLoader, this.uriLoader, model1, width, height, options, this.dataClass));
    }

    public MediaStoreUriLoader(Context context, ModelLoader fileLoader, ModelLoader uriLoader, Class dataClass) {
        // The application context is kept instead of the given one, so the loader does not hold on
        // to a shorter-lived context.
        this.context = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.dataClass = dataClass;
    }

}
