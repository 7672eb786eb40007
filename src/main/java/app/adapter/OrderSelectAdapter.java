/*
 * Shows ExchangeRecordModel entries as single-choice rows, each with the item's image, its title
 * and a checked or unchecked icon. A click goes to an ItemClickListener of type 0, which updates
 * selectedPosition and the items' selected flags and then calls listener.
 */
package app.adapter;

import util.AdUtils;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.SelectItemCellBinding;

import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.BindingViewHolder;
import app.ui.adapter.SelectListener;

import com.hxb.sl.R;
import com.st.pf.app.me.vo.ExchangeRecordModel;

public final class OrderSelectAdapter extends BaseListAdapter {

    /**
     * Index of the chosen item, or -1 while none is chosen; ItemClickListener writes it, not this
     * class.
     */
    public int selectedPosition = -1;
    /**
     * Optional; when set, it gets onSelect with the clicked position.
     */
    public SelectListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SelectItemCellBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.demo_active_order_select_item_cell, parent, false);
        return new OrderSelectHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;

        if (bindingViewHolder instanceof OrderSelectHolder) {
            OrderSelectHolder itemHolder = (OrderSelectHolder) bindingViewHolder;
            ExchangeRecordModel exchangeListMode = (ExchangeRecordModel) this.items.get(position);
            AdUtils.loadImage(itemHolder.itemBinding.roundImage, exchangeListMode.image);
            itemHolder.itemBinding.textView.setText(exchangeListMode.title);
            // Only selected == 1 shows the checked icon; 0 or any other value shows the unchecked
            // one.
            int selectedIocn = exchangeListMode.selected == 1 ? R.mipmap.iocn_xuanze : R.mipmap.iocn_no_xuanze;
            itemHolder.itemBinding.imageView.setImageResource(selectedIocn);
           // The model is passed along with the position so the listener can flip its flag without
           // looking it up again.
           holder.itemView.setOnClickListener(new ItemClickListener(this, position, exchangeListMode, 0));
        }
    }
}
