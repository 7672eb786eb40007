/*
 * The factory passed in supplies the loaders for each model and data class.
 */
package loading;

import com.bumptech.glide.load.model.ModelLoader;

/** Builds a ModelLoader, taking the loaders it delegates to from the given factory. */
public interface ModelLoaderFactory {
    ModelLoader build(MultiLoaderFactory multiFactory);
}
