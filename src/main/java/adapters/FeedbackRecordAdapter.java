/*
 * Shows feedback records as two-line rows. Pages are appended through addAll, which tells the
 * RecyclerView only about the new range, so earlier rows are not bound again.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hxb.sl.R;
import com.st.pf.app.me.vo.FeedbackListModel;

import java.util.ArrayList;
import java.util.List;

import app.binding2.TwoTextBinding;

/** My feedback as rows: its type and content, and when it was sent. */
public final class FeedbackRecordAdapter extends RecyclerView.Adapter<FeedbackRecordAdapter.Holder> {
    public final List<FeedbackListModel> items = new ArrayList<>();

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TwoTextBinding binding;

        public Holder(TwoTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Appends a page. */
    public void addAll(List<FeedbackListModel> page) {
        // With 10 rows and a page of 5, rows 10 to 14 are announced; an empty page announces none.
        int start = items.size();
        items.addAll(page);
        notifyItemRangeInserted(start, page.size());
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.demo_feedback_record_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        FeedbackListModel feedback = items.get(position);
        // Only type "BUG" gets the problem prefix; any other type, null included, gets the
        // suggestion prefix. Calling equals on the literal keeps a null type from throwing.
        holder.binding.firstText.setText(("BUG".equals(feedback.type) ? "【问题】" : "【优化意见】") + feedback.content);
        holder.binding.secondText.setText(feedback.createTime);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
