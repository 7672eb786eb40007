package app.adapter;

import util.AdUtils;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.RoundImageBinding2;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.SelectListener;

import com.hxb.sl.R;
import com.st.pf.app.activity.vo.CheckInCelllModel;

import java.util.List;

/**
 * The gifts to pick one of (image, title, a tick on the picked one). ItemClickListener keeps the
 * single selection, the models' selected flags and selectedPosition in step.
 */
public class CheckInCellAdapter extends BaseListAdapter {
    /** -1 while nothing is picked. */
    public int selectedPosition = -1;
    public SelectListener listener;

    /** The ItemClickListener type of this adapter's rows. */
    protected int clickType() {
        return 1;
    }

    /** Shows the gifts the backend offers, none picked. */
    public final void show(List<CheckInCelllModel> gifts) {
        clear();
        selectedPosition = -1;
        if (gifts != null) {
            addAll(gifts);
        }
    }

    /** The gift picked, or null (the user is told to pick one). */
    public final CheckInCelllModel picked() {
        if (selectedPosition == -1) {
            AdUtils.showMessage("请先选择一个礼品");
            return null;
        }
        return (CheckInCelllModel) items.get(selectedPosition);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RoundImageBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.demo_ten_check_select_item_cell, parent, false);
        return new OrderSelectHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RoundImageBinding2 binding = ((OrderSelectHolder) holder).binding4;
        CheckInCelllModel gift = (CheckInCelllModel) items.get(position);
        AdUtils.loadImage(binding.roundImage, gift.image);
        binding.textView.setText(gift.title);
        binding.imageView.setImageResource(gift.selected == 1 ? R.mipmap.iocn_xuanze : R.mipmap.iocn_no_xuanze);
        holder.itemView.setOnClickListener(new ItemClickListener(this, position, gift, clickType()));
    }
}
