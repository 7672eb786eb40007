/*
 * Loads the draw count and the draw records, and drives the single button from drawCount. Above
 * zero the button draws a fragment; at zero it opens BasementStepThreeActivity with skinId and
 * fortressId. Every draw answer, including a null one, triggers loadDraws again, so the count, the
 * label and the list refresh after each draw. drawCount starts at -1, so taps before the first
 * count arrives do nothing. Refused requests reach the user through showRefusals.
 */
package basement;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hxb.sl.R;
import com.st.pf.app.activite.activity.BasementStepThreeActivity;
import com.st.pf.app.activite.vo.BasementDrawRecoardModel;

import app.base.BaseFragment;
import app.binding2.ButtonRecyclerBinding;
import app.ui.BasementGetDialogFragment;
import app.ui.adapter.BaseListAdapter;
import app.viewmodel.BasementViewModel;

/**
 * Step two of a fortress: draws the skin's fragments while draws are left (each one shown in the
 * got-dialog), lists the fragments drawn so far, and then leads on to step three.
 */
public class BasementStepTwoFragment extends BaseFragment {
    public ButtonRecyclerBinding binding;
    public BasementViewModel viewModel;
    /**
     * -1 until the first draw result arrives; a null result counts as 0.
     */
    public int drawCount = -1;
    /**
     * Shows each record as one padded text row with its fragment number and creation time.
     */
    public final BaseListAdapter records = new BaseListAdapter() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            // setPadding takes pixels, so the 12 is not scaled by screen density.
            row.setPadding(0, 12, 0, 12);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // items holds only BasementDrawRecoardModel entries, because recordsData is what fills
            // it.
            BasementDrawRecoardModel record = (BasementDrawRecoardModel) items.get(position);
            ((TextView) holder.itemView).setText("碎片" + record.fragNo + "号  " + record.createTime);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        long fortressId = args.getLong("fortressId");
        long fortressJoinId = args.getLong("fortressJoinId");
        binding = DataBindingUtil.inflate(inflater, R.layout.demo_basement_step_two_fragment, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(records);
        viewModel = new ViewModelProvider(this).get(BasementViewModel.class);
        viewModel.showRefusals(getViewLifecycleOwner());
        viewModel.drawResultData.observe(getViewLifecycleOwner(), result -> {
            // A null answer sets 0, which turns the button into the next-step button.
            drawCount = result == null ? 0 : result.drawCount;
            // With drawCount 3 the label shows the remaining-draws text with 3; at 0 it shows
            // btn_next.
            binding.button.label.setText(drawCount > 0 ? "抽取碎片（剩余" + drawCount + "次）" : getString(R.string.btn_next));
            // Enables the button again after a draw tap disabled it.
            binding.button.setEnabled(true);
        });
        viewModel.recordsData.observe(getViewLifecycleOwner(), list -> {
            // Clearing first makes each reload replace the list instead of appending duplicate
            // records.
            records.clear();
            if (list != null) {
                records.addAll(list);
            }
        });
        viewModel.drawData.observe(getViewLifecycleOwner(), drawn -> {
            if (drawn != null) {
                BasementGetDialogFragment dialog = new BasementGetDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("labelGet", "恭喜获得碎片" + drawn.fragNo + "号");
                dialog.setArguments(bundle);
                dialog.show(getChildFragmentManager(), "got");
            }
            // Runs even when drawn is null, so the count is fetched again, and its arrival enables
            // the button again.
            viewModel.loadDraws(fortressId, fortressJoinId);
        });
        binding.button.setOnClickListener(view -> {
            if (drawCount > 0) {
                // Enabled again when the next count arrives, so one tap draws once.
                binding.button.setEnabled(false);
                viewModel.draw(fortressId);
            } else if (drawCount == 0) {
                Intent intent = new Intent(getContext(), BasementStepThreeActivity.class);
                intent.putExtra("skinId", args.getLong("skinId"));
                intent.putExtra("fortressId", fortressId);
                startActivity(intent);
            }
        });
        // The first load; until it answers, drawCount stays at -1 and taps are ignored.
        viewModel.loadDraws(fortressId, fortressJoinId);
        return binding.getRoot();
    }
}
