package options;

/** The options a load is made with. Nothing sets one yet, so each reads as its default. */
public final class TranscodeOptions {
    public Object get(ImageOption option) {
        return option.defaultValue;
    }
}
