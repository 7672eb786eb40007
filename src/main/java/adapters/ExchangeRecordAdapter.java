/*
 * Lists the user's exchange records with two row layouts, picked by whether a record has a
 * fortress. Binding finds views by id in the row, joins points, time and fortress details into one
 * text, maps the status through OrderObserver to a badge label, and sets a row click that opens
 * either the build race or the order detail.
 */
package adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hxb.sl.R;
import com.st.pf.app.activite.activity.BasementActivity;
import com.st.pf.app.me.activity.OrderDetailActivity;
import com.st.pf.app.me.vo.ExchangeRecordModel;

import java.util.ArrayList;
import java.util.List;

import app.binding2.ExchangeRecordItemBinding;
import meactions.OrderObserver;
import util.AdUtils;

/**
 * My exchanges: picture, title, points, time and status; an exchange with a fortress also shows
 * its code and rank. A row opens the exchange's order detail.
 */
public final class ExchangeRecordAdapter extends RecyclerView.Adapter<ExchangeRecordAdapter.Holder> {
    /**
     * Callers own this list: they fill it and must notify the adapter themselves, since nothing
     * here changes it.
     */
    public final List<ExchangeRecordModel> items = new ArrayList<>();

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ExchangeRecordItemBinding binding;

        public Holder(ExchangeRecordItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // fortressId 0 means no fortress and gives type 0; any other id gives type 1, which uses
        // the change_two layout.
        return items.get(position).fortressId == 0 ? 0 : 1;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == 0 ? R.layout.demo_me_exchange_record_list_item : R.layout.demo_me_exchange_record_list_item_change_two;
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ExchangeRecordModel record = items.get(position);
        android.view.View row = holder.binding.getRoot();
        AdUtils.loadImage((ImageView) row.findViewById(R.id.img_cover), record.image);
        ((TextView) row.findViewById(R.id.label_title)).setText(record.title);
        // For point 100 the text starts with "100积分  " and then the time. A fortress adds a line
        // with its code, and adds the rank only when ranking is above 0.
        String detail = record.point + "积分  " + record.exTime;
        if (record.fortressId != 0) {
            detail += "\n基地码 " + record.fortressCode + (record.ranking > 0 ? "  排名 " + record.ranking : "");
        }
        ((TextView) row.findViewById(R.id.label_time)).setText(detail);
        // step turns the status into an index into STATUS_TEXTS.
        holder.binding.badgeView.setText(OrderObserver.STATUS_TEXTS[OrderObserver.step(record.status)]);
        // An exchange with a fortress opens its build race; any other its order detail.
        row.setOnClickListener(v -> v.getContext().startActivity(record.fortressId != 0
                ? new Intent(v.getContext(), BasementActivity.class).putExtra("fortressId", record.fortressId)
                : new Intent(v.getContext(), OrderDetailActivity.class).putExtra("modelId", record.id)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
