package loading;

import com.bumptech.glide.load.model.ModelLoader.LoadData;

import com.bumptech.glide.load.Options;

/** Turns a model (a url, a Uri, a file) into the key and fetcher of its data. */
public interface ModelLoader {
    LoadData buildLoadData(Object model, int width, int height, Options options);

    boolean handles(Object model);
}
