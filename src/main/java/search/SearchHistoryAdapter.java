/*
 * Shows the activity's history list as chips, one label per item. A tap reports the row's current
 * position to the SelectListener, and the activity's list and notify calls drive the rows.
 */
package search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hxb.sl.R;
import com.st.pf.app.home.activity.SearchPifuActivity;

import java.util.List;

import app.binding2.LinearLabelBinding;
import app.ui.adapter.SelectListener;

/** The search history as chips; tapping one tells the listener its position. */
public final class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.Holder> {
    public final SearchPifuActivity activity;
    /**
     * The adapter reads this list directly and does not copy it, so changes to it show after a
     * notify.
     */
    public final List items;
    public final SelectListener listener;

    public static final class Holder extends RecyclerView.ViewHolder {
        public final LinearLabelBinding binding;

        public Holder(LinearLabelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public SearchHistoryAdapter(SearchPifuActivity activity, List items, SelectListener listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params, but not attached.
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.app_search_history_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // valueOf turns any element into text, and a null element shows as "null".
        holder.binding.label.setText(String.valueOf(items.get(position)));
        // The position is read at tap time, so it is still correct after rows move. It is -1 if
        // the row is gone.
        holder.itemView.setOnClickListener(v -> listener.onSelect(holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
