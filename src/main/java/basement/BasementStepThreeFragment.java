/*
 * Reads skinId and fortressId from its arguments, places a 3×3 PuzzleGridLayout in the content
 * layout, and loads the skin through its own BasementViewModel. Each skin answer is turned into
 * nine tiles of four quarter flags, taken from the fragment amounts. The bottom button asks for
 * synthesis, and a successful answer shows its message and loads the skin again, which redraws the
 * tiles. The select button only opens PuzzleSelectFragment.
 */
package basement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.hxb.sl.R;
import com.st.pf.app.activite.vo.BasementDrawListModel;

import app.base.BaseFragment;
import app.binding2.LinearTextBinding;
import app.puzzle.PuzzleCardView;
import app.puzzle.PuzzleGridLayout;
import app.ui.PuzzleSelectFragment;
import app.viewmodel.BasementViewModel;
import util.AdUtils;

/**
 * Step three of a fortress: the skin's 3×3 puzzle, a tile per fragment number whose quarters fill
 * as its pieces are held ("n/4"), and the synthesis of the skin once every piece is held.
 */
public class BasementStepThreeFragment extends BaseFragment {
    public LinearTextBinding binding;
    public BasementViewModel viewModel;
    public PuzzleGridLayout puzzleView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireArguments throws when the fragment has no arguments; BasementActivity passes its
        // intent extras.
        Bundle args = requireArguments();
        long skinId = args.getLong("skinId");
        binding = DataBindingUtil.inflate(inflater, R.layout.demo_basement_step_three_fragment, container, false);
        puzzleView = new PuzzleGridLayout(getContext(), AdUtils.dp2px(100.0F), AdUtils.dp2px(10.0F), AdUtils.dp2px(10.0F));
        // The grid is sized from its cellSize, three cells in each direction.
        binding.contentLayout.addView(puzzleView, 3 * puzzleView.cellSize, 3 * puzzleView.cellSize);
        viewModel = new ViewModelProvider(this).get(BasementViewModel.class);
        // Observers use the view's lifecycle, so a recreated view gets its own observers.
        viewModel.showRefusals(getViewLifecycleOwner());
        viewModel.skinInfoData.observe(getViewLifecycleOwner(), skin -> {
            if (skin == null) {
                return;
            }
            binding.titleText.setText(skin.title);
            // held[k] is the amount of fragment k + 1; fragments absent from the list stay at 0.
            int[] held = new int[9];
            if (skin.frags != null) {
                for (BasementDrawListModel frag : skin.frags) {
                    // Fragment numbers outside 1 to 9 are skipped so they cannot index past the
                    // nine tiles.
                    if (frag.fragNo >= 1 && frag.fragNo <= 9) {
                        held[frag.fragNo - 1] = frag.amount;
                    }
                }
            }
            for (int i = 0; i < 9; i++) {
                // The array is rebuilt for each tile, so no flags carry over from the previous
                // answer.
                Boolean[] quarters = new Boolean[4];
                for (int q = 0; q < 4; q++) {
                    // An amount of 2 gives quarters {true, true, false, false}, and an amount of 4
                    // or more fills the whole tile.
                    quarters[q] = q < held[i];
                }
                ((PuzzleCardView) puzzleView.cells.get(i)).updateSelection(quarters);
            }
        });
        viewModel.synthData.observe(getViewLifecycleOwner(), done -> {
            if (done != null) {
                AdUtils.showMessage(done);
                // The reload fetches the fragment amounts after synthesis, so the puzzle shows the
                // new state.
                viewModel.loadSkin(skinId);
            }
        });
        View root = binding.getRoot();
        root.findViewById(R.id.btn_select).setOnClickListener(view -> new PuzzleSelectFragment().show(getChildFragmentManager(), "select"));
        // fortressId is read from the arguments when the button is tapped.
        root.findViewById(R.id.btn_bottom).setOnClickListener(view -> viewModel.synthesize(args.getLong("fortressId")));
        viewModel.loadSkin(skinId);
        return root;
    }
}
