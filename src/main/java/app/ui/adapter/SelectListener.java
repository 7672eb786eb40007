/*
 * A single callback that receives the index of the chosen row.
 */
package app.ui.adapter;

/** Told which row of a list was picked. */
public interface SelectListener {
    void onSelect(int position);
}
