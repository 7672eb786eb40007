/*
 * Base RecyclerView adapter that owns an item list and reports the list size as its item count.
 * Batches are appended with a ranged insert notification, and clearing triggers a full refresh.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import util.CommonUtils;

public abstract class BaseListAdapter extends RecyclerView.Adapter {

    public final ArrayList items = new ArrayList();

    public final void addAll(List datas) {
        CommonUtils.checkNotNullParameter(datas, "datas");
        Collection collection = (Collection) datas;
        if (!collection.isEmpty()) {
            // The insert begins at the old size: 3 existing items plus 2 new ones notifies the
            // range starting at 3 with count 2.
            int insertStart = this.items.size();
            this.items.addAll(collection);
            this.notifyItemRangeInserted(insertStart, datas.size());
        }

    }

    public final int getSize() {
        return this.items.size();
    }

    public final void clear() {
        this.items.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.getSize();
    }
}
