/*
 * Maps binding ids 0 to 5 to their property names in a sparse array filled once at class load.
 */
package app.binding;

import android.util.SparseArray;

public abstract class DataBindingKeys {
    public static final SparseArray<String> keys = new SparseArray<>(6);

    static {
        keys.put(0, "_all");
        keys.put(1, "content");
        keys.put(2, "padding");
        keys.put(3, "progressData");
        keys.put(4, "title");
        keys.put(5, "updateInterface");

    }
}
