/*
 * Shows a list of order entries as RecyclerView rows. onCreateViewHolder inflates the item layout
 * through data binding and wraps it in an ActiviteListHolder. onBindViewHolder then fills that
 * holder from the OrdersModel at the same position of the inherited items list.
 */
package app.adapter;

import util.AdUtils;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ActiviteListItemBinding;

import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.BindingViewHolder;

import com.hxb.sl.R;
import com.st.pf.app.activite.vo.OrdersModel;

import util.CommonUtils;

public final class ActiviteListAdapter extends BaseListAdapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ActiviteListItemBinding activiteList = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.demo_activite_list_item, parent, false);
        return new ActiviteListHolder(activiteList);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes every holder this adapter gets is a BindingViewHolder; the instanceof
        // check below then skips any other subclass without binding it.
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;

        if (bindingViewHolder instanceof ActiviteListHolder) {
            ActiviteListHolder active = (ActiviteListHolder) bindingViewHolder;
            // Items must be OrdersModel instances; any other type in items fails here with a
            // ClassCastException.
            OrdersModel ordersModel = (OrdersModel) items.get(position);
            AdUtils.loadImage(active.itemBinding.userAvatar, ordersModel.avatar);
            AdUtils.loadImage(active.itemBinding.punchImage, ordersModel.image);
            String nameStr = CommonUtils.formatName(ordersModel.name);
            active.itemBinding.nameText.setText(nameStr);
            active.itemBinding.contentText.setText(ordersModel.content);
            String timeStr = CommonUtils.formatTime(ordersModel.createTime);
            active.itemBinding.timeText.setText(timeStr);
            // A new listener is built on each bind so it carries this row's current position; a
            // reused row is rebound and so gets a fresh one.
            holder.itemView.setOnClickListener(new ShowOffRowClickListener(this, position));
        }
    }
}
