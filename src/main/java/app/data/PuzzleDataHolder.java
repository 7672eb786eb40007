package app.data;

/** The data behind PuzzleSelectFragment's grid; the fragment only holds a reference to it. */
public final class PuzzleDataHolder {
}
