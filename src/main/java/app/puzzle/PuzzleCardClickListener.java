package app.puzzle;

/**
 * Told which quadrant of a PuzzleCardView was picked. TileClickListener reports through the
 * implementing class (com.bumptech.glide.c_2.r(position, selectedState)).
 */
public interface PuzzleCardClickListener extends android.view.View.OnClickListener {
}
