/*
 * Copies collections into new lists, leaving out null elements.
 */
package util;

import java.util.ArrayList;
import java.util.Collection;

/** Collection helpers. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A copy of the collection's non-null elements, to loop over while the collection changes. */
    public static <T> ArrayList<T> snapshot(Collection<T> collection) {
        // Sized to the whole collection, so nulls only leave spare capacity; a null collection
        // throws here.
        ArrayList<T> result = new ArrayList<>(collection.size());
        for (T item : collection) {
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }
}
