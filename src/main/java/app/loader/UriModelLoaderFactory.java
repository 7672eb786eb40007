/*
 * Builds a MediaStoreUriLoader for a fixed data class. It asks the multi-factory for a File loader
 * and a Uri loader that both produce that class, then passes them along with the stored context.
 * Subclasses only choose the data class through the constructor.
 */
package app.loader;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import com.bumptech.glide.load.model.ModelLoader;
import loading.ModelLoaderFactory;
import loading.MultiLoaderFactory;

public abstract class UriModelLoaderFactory implements ModelLoaderFactory {

    public final Context context;
    public final Class dataClass;

    @Override
    public final ModelLoader build(MultiLoaderFactory multiFactory) {
        Class fileClass = File.class;
        Class dataClass = this.dataClass;
        ModelLoader fileLoader = multiFactory.build(fileClass, dataClass);
        ModelLoader uriLoader = multiFactory.build(Uri.class, dataClass);
        Context context = this.context;
        return new MediaStoreUriLoader(context, fileLoader, uriLoader, dataClass);
    }

    public UriModelLoaderFactory(Context context, Class dataClass) {
        this.context = context;
        this.dataClass = dataClass;
    }

}
