/*
 * Small string joins and a containment test that accepts a null text.
 */
package util;

/** String helpers. */
public final class StringUtils {
    public static String concat(String first, Object second) {
        // A null second is appended as "null".
        return first + second;
    }

    public static boolean contains(String text, String part) {
        // A null text gives false rather than throwing.
        return text != null && text.contains(part);
    }

    /** The tip text: prefix, count, suffix. */
    public static String buildTip(String prefix, int count, String suffix) {
        // ("x", 3, "y") gives "x3y".
        return prefix + count + suffix;
    }
}
