/*
 * Raw Class and ModelLoader types, so callers cast the loader they get.
 */
package loading;

import com.bumptech.glide.load.model.ModelLoader;

/** Gives the loader registered for a model class and a data class. */
public interface MultiLoaderFactory {
    ModelLoader build(Class modelClass, Class dataClass);
}
