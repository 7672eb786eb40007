/*
 * Holds one immutable long id, which is set once at construction.
 */
package model;

/** One home tab's page: the game whose skins it lists. */
public class TabItemId {
    public final long id;

    public TabItemId(long id) {
        this.id = id;
    }
}
