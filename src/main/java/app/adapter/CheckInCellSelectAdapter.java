package app.adapter;

/** The gifts to collect cards for: the same cells, under ItemClickListener's type 2. */
public final class CheckInCellSelectAdapter extends CheckInCellAdapter {
    @Override
    protected int clickType() {
        return 2;
    }
}
