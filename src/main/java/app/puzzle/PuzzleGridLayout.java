/*
 * Lays out a square 3x3 board of PuzzleCardView cells over a background image sized to three cells
 * per side. A vertical LinearLayout holds three horizontal rows, and each card sits in its own
 * RelativeLayout wrapper that is cellSize square. Every card receives a PuzzleTileView built from
 * cellSize, imageWidth, imageHeight and a corner index, plus a ScreenCallbacks listener bound to
 * this grid. cells keeps the cards in creation order, so setPuzzleCanEnable can switch all of them
 * together.
 */
package app.puzzle;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.hxb.sl.R;
import com.kproduce.roundcorners.RoundImageView;

import java.util.ArrayList;
import app.ui.handler.ScreenCallbacks;

public final class PuzzleGridLayout extends RelativeLayout {

    /**
     * Holds PuzzleCardView objects in row-major order: index i sits at row i / 3 and column i % 3,
     * and equals that card's position.
     */
    public final ArrayList cells;
    public long lastTapTime = -1;
    public final int cellSize;

    public int imageWidth = 50;
    public int imageHeight = 50;

    public PuzzleGridLayout(Context context, int cellSize, int imageWidth, int imageHeight) {
        super(context);

        this.cellSize = cellSize;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;

        this.cells = new ArrayList();
        // set background of layout
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                this.cellSize * 3,
                this.cellSize * 3
        );
        RoundImageView imageView = new RoundImageView(context, null);
        imageView.setImageResource(R.mipmap.puzzle_bg);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(layoutParams);
        // Added before the rows, so it is drawn beneath them; cellSize 100 gives a 300 by 300
        // background.
        addView(imageView);

        LinearLayout rowLayout = new LinearLayout(getContext());
        rowLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(rowLayout);
        rowLayout.setOrientation(LinearLayout.VERTICAL); // 设定竖直排列

        // Replaced at i = 0, where col is 0, before any cell is added to it.
        LinearLayout columnLayout = new LinearLayout(getContext());

        // 遍历创建 3x3 布局
        for (int i = 0; i < 9; i++) {
            int row = i / 3;
            int col = i % 3;

            // 每 3 个子项创建一个新的水平布局
            if (col == 0) {
                columnLayout = new LinearLayout(getContext());
                LinearLayout.LayoutParams columnParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                columnLayout.setLayoutParams(columnParams); // 设置水平布局的参数
                rowLayout.addView(columnLayout); // 将新的水平布局添加到垂直布局中
            }

            LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(this.cellSize, this.cellSize);
            // 四个角的格子分别对应 0..3，其余为 -1
            int cornerIndex = -1;
            // Corner cells in row-major order are 0 top-left, 2 top-right, 6 bottom-left and 8
            // bottom-right, giving corner 0, 1, 2 and 3; the tile then rounds only that matching
            // piece.
            if (i == 0 || i == 2 || i == 6 || i == 8) {
                int corner = -1;
                if (i == 0) {
                    corner = 0;
                }
                if (i == 2) {
                    corner = 1;
                }
                if (i == 6) {
                    corner = 2;
                }
                if (i == 8) {
                    corner = 3;
                }
                cornerIndex = corner;
            }

            // wrap each card in a RelativeLayout
            ViewGroup cellWrapper = new RelativeLayout(getContext());
            LinearLayout.LayoutParams wrapperParams = new LinearLayout.LayoutParams(this.cellSize, this.cellSize);

            PuzzleCardView puzzleCardView = new PuzzleCardView(getContext());
            puzzleCardView.position = i;
            puzzleCardView.setOnClickListener(new ScreenCallbacks(23, this));

            // imageWidth lands in the tile's radius (its knob radius) and imageHeight in its gap
            // (its corner radius); for non-corner cells, cornerIndex -1 makes the tile set gap to
            // 0.
            puzzleCardView.tileView = new PuzzleTileView(puzzleCardView.getContext(), this.cellSize, this.imageWidth, this.imageHeight, cornerIndex);
            LinearLayout.LayoutParams tileParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            puzzleCardView.tileView.setLayoutParams(tileParams);
            puzzleCardView.mainBg.addView(puzzleCardView.tileView);
            // Cards start with buttons disabled and the count label showing until
            // setPuzzleCanEnable(true) runs.
            puzzleCardView.setBtnEnable(false);
            puzzleCardView.setLayoutParams(cellParams);

            cellWrapper.addView(puzzleCardView);
            columnLayout.addView(cellWrapper, wrapperParams);
            this.cells.add(puzzleCardView);
        }
    }

    public void setPuzzleCanEnable(boolean canEnable) {
        for (int i = 0; i < this.cells.size(); i++) {
            PuzzleCardView puzzleCardView = (PuzzleCardView) this.cells.get(i);
            puzzleCardView.setBtnEnable(canEnable);
        }
    }
}
