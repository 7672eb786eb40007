package options;

/** A named load option and the value it has when a load does not set it. */
public final class ImageOption {
    public final String key;
    public final Object defaultValue;

    private ImageOption(Object defaultValue, String key) {
        this.defaultValue = defaultValue;
        this.key = key;
    }

    public static ImageOption create(Object defaultValue, String key) {
        return new ImageOption(defaultValue, key);
    }
}
