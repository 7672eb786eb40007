/*
 * get takes a spare key from KEY_QUEUE under its lock, or makes a new one, and points it at the
 * model; equality and hash come from the model alone.
 */
package loading;

import java.util.ArrayDeque;

/** Cache key of an ImageUrl. Keys handed back to KEY_QUEUE after a lookup are reused by get. */
public final class ModelKey {
    public static final ArrayDeque<ModelKey> KEY_QUEUE = new ArrayDeque<>();

    private ImageUrl model;

    private ModelKey() {
    }

    public static ModelKey get(ImageUrl model) {
        ModelKey key;
        synchronized (KEY_QUEUE) {
            key = KEY_QUEUE.poll();
        }
        if (key == null) {
            key = new ModelKey();
        }
        // A reused key must not still sit in a map, since this overwrites the model that its hash
        // comes from.
        key.model = model;
        return key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModelKey && model.equals(((ModelKey) other).model);
    }

    @Override
    public int hashCode() {
        return model.hashCode();
    }
}
