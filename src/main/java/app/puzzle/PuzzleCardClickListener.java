package app.puzzle;

/**
 * Told which quadrant of a PuzzleCardView was picked. TileClickListener reports through the
 * implementing class (app.ui.handler.ScreenCallbacks.onQuarterPicked(position, selectedState)).
 */
public interface PuzzleCardClickListener extends android.view.View.OnClickListener {
}
