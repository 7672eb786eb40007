/*
 * Uses the same gift cells and choice handling as CheckInCellAdapter; only the click type differs.
 */
package app.adapter;

/**
 * The gift list of CollectionnExchanngeStepOneActivity: a CheckInCellAdapter whose clicks are
 * ItemClickListener type 2.
 */
public final class CheckInCellSelectAdapter extends CheckInCellAdapter {
    public CheckInCellSelectAdapter() {
        super(2);
    }
}
