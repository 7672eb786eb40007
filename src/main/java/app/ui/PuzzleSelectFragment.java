/*
 * Shows a puzzle picker. It builds a PuzzleGridLayout from dp sizes converted to pixels, adds it
 * to the container as a square three cells wide, enables the puzzle, and hands the confirm tap to
 * ScreenClickListener with code 13.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.hxb.sl.R;

import app.binding2.PuzzleBase;
import app.data.PuzzleDataHolder;
import app.ui2.ScreenSizeDialogFragment;
import app.puzzle.PuzzleGridLayout;
import util.AdUtils;
import app.ui.handler.ScreenClickListener;

public class PuzzleSelectFragment extends ScreenSizeDialogFragment {
    public PuzzleBase binding;
    public PuzzleGridLayout puzzleView;
    public PuzzleDataHolder dataHolder;
    public long lastClickTime = -1;
    public final Handler handler = new Handler();
    public boolean ready = true;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup root, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.app_pop_puzzle_select_linear, root, false);
        binding = DataBindingUtil.bind(view);
        // The three sizes go through AdUtils.dp2px as 100, 10 and 10.
        puzzleView = new PuzzleGridLayout(getContext(), AdUtils.dp2px(100.0F), AdUtils.dp2px(10.0F), AdUtils.dp2px(10.0F));
        // Width and height are both 3 × cellSize, so a 300 px cell gives a 900 × 900 px area;
        // cellSize is read from the grid after it is constructed.
        binding.container.addView(puzzleView, 3 * puzzleView.cellSize, 3 * puzzleView.cellSize);
        puzzleView.setPuzzleCanEnable(true);
        binding.confirmButton.setOnClickListener(new ScreenClickListener(13, this));
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
