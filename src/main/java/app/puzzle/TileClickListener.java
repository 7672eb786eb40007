/*
 * Turns a click on one of a card's four buttons into a single-quarter selection. The chosen
 * quarter is the only true flag, selectedState is set to the case's number from 1 to 4, and
 * updateSelection repaints the tile and sets the label to 1/4. The card's position and that state
 * are then reported to the card's listener.
 */
package app.puzzle;

import android.view.View;
import app.ui.handler.ScreenCallbacks;

public final class TileClickListener implements View.OnClickListener {
    /**
     * 0 is top-left, 1 top-right and 2 bottom-left; any other value falls to the default case and
     * selects bottom-right.
     */
    public final int index;
    public final PuzzleCardView card;

    public TileClickListener(PuzzleCardView card, int index) {
        this.index = index;
        this.card = card;
    }

    @Override
    public final void onClick(View v) {
        Boolean topLeft;
        Boolean topRight;
        Boolean bottomLeft;
        Boolean bottomRight;
        switch (this.index) {
            // Cases 0 and 1 update, report and return inline; case 2 and the default only set the
            // flags and share the update and report after the switch.
            case 0:
                this.card.selectedState = 1;
                topRight = Boolean.FALSE;
                bottomLeft = topRight;
                bottomRight = topRight;
                topLeft = true;
                card.updateSelection(new Boolean[]{topLeft, topRight, bottomLeft, bottomRight});
                PuzzleCardClickListener clickListener = card.clickListener;
                if (clickListener != null) {
                    ((ScreenCallbacks) clickListener).onQuarterPicked(card.position, card.selectedState);
                    return;
                }
                return;
            case 1:
                card.selectedState = 2;
                topLeft = Boolean.FALSE;
                topRight = Boolean.TRUE;
                bottomLeft = topLeft;
                bottomRight = topLeft;
                card.updateSelection(new Boolean[]{topLeft, topRight, bottomLeft, bottomRight});
                clickListener = card.clickListener;
                if (clickListener != null) {
                    ((ScreenCallbacks) clickListener).onQuarterPicked(card.position, card.selectedState);
                }
                return;
            case 2:
                // Index 2 yields {false, false, true, false} with selectedState 3.
                card.selectedState = 3;
                topRight = Boolean.FALSE;
                topLeft = topRight;
                bottomRight = topRight;
                bottomLeft = true;
                break;
            default:
                card.selectedState = 4;
                topRight = Boolean.FALSE;
                topLeft = topRight;
                bottomLeft = topRight;
                bottomRight = true;
                break;
        }
        card.updateSelection(new Boolean[]{topLeft, topRight, bottomLeft, bottomRight});
        PuzzleCardClickListener clickListener = card.clickListener;
        // The listener is told after the tile is invalidated. It must be a ScreenCallbacks, or the cast throws
        // ClassCastException. With no listener, nothing is reported.
        if (clickListener != null) {
            ((ScreenCallbacks) clickListener).onQuarterPicked(card.position, card.selectedState);
        }
    }
}
