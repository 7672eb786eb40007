package app.puzzle;

import android.view.View;
import app.ui.handler.ScreenCallbacks;

/**
 * Button index 0..3 selects exactly one quadrant. selectedState is index + 1, and any index above
 * 2 is handled as 3.
 */
public final class TileClickListener implements View.OnClickListener {
    public final int index;
    public final PuzzleCardView card;

    public TileClickListener(PuzzleCardView card, int index) {
        this.index = index;
        this.card = card;
    }

    @Override
    public final void onClick(View v) {
        Boolean newState;
        Boolean newState2;
        Boolean newState3;
        Boolean newState4;
        // Cases 0 and 1 return early after the same steps as the shared tail below.
        switch (this.index) {
            case 0:
                this.card.selectedState = 1;
                newState2 = Boolean.FALSE;
                newState3 = newState2;
                newState4 = newState2;
                newState = true;
                card.updateSelection(new Boolean[]{newState, newState2, newState3, newState4});
                PuzzleCardClickListener clickListener = card.clickListener;
                if (clickListener != null) {
                    long p2 = card.position;
                    long p3 = card.selectedState;
                    ((ScreenCallbacks) clickListener).onQuarterPicked(p2, p3);
                    return;
                }
                return;
            case 1:
                card.selectedState = 2;
                newState = Boolean.FALSE;
                newState2 = Boolean.TRUE;
                newState3 = newState;
                newState4 = newState;
                card.updateSelection(new Boolean[]{newState, newState2, newState3, newState4});
                clickListener = card.clickListener;
                if (clickListener != null) {
                    ((ScreenCallbacks) clickListener).onQuarterPicked(card.position, card.selectedState);
                }
                return;
            case 2:
                card.selectedState = 3;
                newState2 = Boolean.FALSE;
                newState = newState2;
                newState4 = newState2;
                newState3 = true;
                break;
            default:
                card.selectedState = 4;
                newState2 = Boolean.FALSE;
                newState = newState2;
                newState3 = newState2;
                newState4 = true;
                break;
        }
        // Flag order is top-left, top-right, bottom-left, bottom-right, matching PuzzleTileView's
        // selected indices. The label then reads "1/4".
        card.updateSelection(new Boolean[]{newState, newState2, newState3, newState4});
        PuzzleCardClickListener clickListener = card.clickListener;
        // The listener is told after the tile is invalidated. It must be a ScreenCallbacks, or the cast throws
        // ClassCastException. With no listener, nothing is reported.
        if (clickListener != null) {
            ((ScreenCallbacks) clickListener).onQuarterPicked(card.position, card.selectedState);
        }
    }
}
