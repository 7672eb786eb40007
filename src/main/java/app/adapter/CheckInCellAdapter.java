/*
 * Shows gifts as selectable cells and reports the chosen one. show replaces the list and clears
 * the choice; onBindViewHolder draws each cell's tick from the model's selected flag and gives the
 * cell an ItemClickListener; picked reads the choice back through selectedPosition.
 */
package app.adapter;

import util.AdUtils;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.SelectItemCellBinding;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.SelectListener;

import com.hxb.sl.R;
import com.st.pf.app.activity.vo.CheckInCelllModel;

import java.util.List;

/**
 * Single-choice list of CheckInCelllModel gifts for CheckInStepOneActivity; ItemClickListener of
 * clickType (1 here) keeps the choice in selectedPosition and each model's selected flag.
 */
public class CheckInCellAdapter extends BaseListAdapter {
    /**
     * -1 means no gift is chosen; any other value is an index into items.
     */
    public int selectedPosition = -1;
    public SelectListener listener;
    public final int clickType;

    public CheckInCellAdapter() {
        this(1);
    }

    /**
     * Lets a subclass choose the click type that its ItemClickListeners receive.
     */
    protected CheckInCellAdapter(int clickType) {
        this.clickType = clickType;
    }

    /** Shows the gifts the backend offers, none picked. */
    public final void show(List<CheckInCelllModel> gifts) {
        clear();
        // The choice is reset together with the list, so an old position cannot point into the new
        // gifts. A null list leaves the adapter empty.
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
        SelectItemCellBinding cell = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.demo_ten_check_select_item_cell, parent, false);
        return new OrderSelectHolder(cell);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectItemCellBinding cell = ((OrderSelectHolder) holder).itemBinding;
        CheckInCelllModel model = (CheckInCelllModel) items.get(position);
        AdUtils.loadImage(cell.roundImage, model.image);
        cell.textView.setText(model.title);
        // Only selected == 1 shows the ticked icon; any other value shows the empty one.
        cell.imageView.setImageResource(model.selected == 1 ? R.mipmap.iocn_xuanze : R.mipmap.iocn_no_xuanze);
        // A new listener is set on every bind and carries this cell's position, because holders
        // are reused for other rows.
        holder.itemView.setOnClickListener(new ItemClickListener(this, position, model, clickType));
    }
}
