/*
 * Two static helpers with no shared state. putLayoutIds fills a layout name-to-id map four entries
 * at a time. sceneName maps a reward popup's scene type to the name sent to the backend.
 */
package app.util;

import java.util.HashMap;

/**
 * Name tables: LayoutFileIndex fills its "layout/<name>_0" -> layout id table through
 * putLayoutIds, and sceneName names a reward popup type's scene.
 */
public final class NameTables {

    /**
     * Stores four entries. The first id comes before the map and pairs with the first key; the
     * rest alternate key, then id.
     */
    public static void putLayoutIds(int firstId, HashMap<String, Integer> map, String firstKey, int secondId, String secondKey,
            int thirdId, String thirdKey, int fourthId, String fourthKey) {
        // Plain puts in the order given, so a repeated key keeps the id of its last put.
        map.put(firstKey, firstId);
        map.put(secondKey, secondId);
        map.put(thirdKey, thirdId);
        map.put(fourthKey, fourthId);
    }

    /**
     * The scene name the backend grants a reward video by, for a reward popup type: 1 points, 2 a
     * lucky-wheel draw, 5 the zero-yuan draw, 7 a card of the collection, 10 the daily sign-in, 13 a
     * fortress build; others the default.
     */
    public static String sceneName(int sceneType) {
        // E.g. type 5 returns "LUCKY", and a type not listed, such as 3, returns "DEFAULT".
        switch (sceneType) {
            case 1:
                return "POINT";
            case 2:
                return "DRAW";
            case 5:
                return "LUCKY";
            case 7:
                return "COLLECT";
            case 10:
                return "SIGN";
            case 13:
                return "FORTRESS";
            default:
                return "DEFAULT";
        }
    }
}
